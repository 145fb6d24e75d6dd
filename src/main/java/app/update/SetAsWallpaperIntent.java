/*
 * Coroutine body that copies the wallpaper at assetPath into setSystem.jpg, exposes it through the
 * app's FileProvider and opens a chooser for the ATTACH_DATA action so another app can take the
 * image. The MIME type is looked up from the file's extension and sent both as the intent type and
 * as a mimeType extra. invoke runs a fresh copy from create straight through invokeSuspend; TRUE
 * means the chooser was started.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

import kotlin.jvm.functions.Function2;

public final class SetAsWallpaperIntent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String assetPath;

    public SetAsWallpaperIntent(Context context, String assetPath, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.assetPath = assetPath;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Context context = this.context;
        String assetPath = this.assetPath;

        // The scope passed as value is ignored; only context and assetPath carry over.
        return new SetAsWallpaperIntent(context, assetPath, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetAsWallpaperIntent) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Context context = this.context;
        ResultKt.throwOnFailure(result);

        try {
            File file = WallpaperFileUtils.copyWallpaperToFile(context, "setSystem.jpg", this.assetPath);
            // The authority must match a FileProvider declared as the package name plus
            // ".provider", or getUriForFile throws and FALSE is returned.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            Intent intent = new Intent("android.intent.action.ATTACH_DATA");
            intent.setFlags(1);

            String mimeType;
            String extension;
            String absolutePath = file.getAbsolutePath();
            // The extension comes from the path text, e.g. a path ending in setSystem.jpg gives
            // "jpg" and so "image/jpeg"; an unknown extension leaves the type null.
            if (absolutePath == null || (extension = MimeTypeMap.getFileExtensionFromUrl(absolutePath)) == null) {
                mimeType = null;
            } else {
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                mimeType = mimeTypeMap.getMimeTypeFromExtension(extension);
            }

            intent.setDataAndType(uri, mimeType);

            // The same lookup is repeated for the extra, so it holds the same value as the intent
            // type.
            String extraMimeType = null;
            extension = file.getAbsolutePath();
            if (extension != null) {
                String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(extension);
                if (fileExtensionFromUrl != null) {
                    MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();

                    extraMimeType = mimeTypeMap.getMimeTypeFromExtension(fileExtensionFromUrl);
                }
            }

            intent.putExtra("mimeType", extraMimeType);
            // Any exception from the copy, the URI lookup or starting the chooser returns FALSE
            // instead of propagating.
            context.startActivity(Intent.createChooser(intent, "Set as Wallpaper"));
            return Boolean.TRUE;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }
}
