package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

import kotlin.jvm.functions.Function2;

/**
 * Copies the wallpaper to a file named setSystem.jpg and offers it to other apps through an
 * ATTACH_DATA chooser.
 */
public final class SetAsWallpaperIntent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $fileName;

    public SetAsWallpaperIntent(Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$fileName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.$context;
        String str = this.$fileName;

        return new SetAsWallpaperIntent(context, str, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetAsWallpaperIntent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Context context = this.$context;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        try {
            File file = WallpaperFileUtils.copyWallpaperToFile(context, "setSystem.jpg", this.$fileName);
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            Intent intent = new Intent("android.intent.action.ATTACH_DATA");
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the chosen app read the provider
            // URI.
            intent.setFlags(1);

            String mimeTypeFromExtension;
            String extension;
            String absolutePath = file.getAbsolutePath();
            // The type comes from the copied file's extension, so a .jpg file yields image/jpeg. A
            // null type leaves the intent with data only.
            if (absolutePath == null || (extension = MimeTypeMap.getFileExtensionFromUrl(absolutePath)) == null) {
                mimeTypeFromExtension = null;
            } else {
                MimeTypeMap singleton = MimeTypeMap.getSingleton();
                mimeTypeFromExtension = singleton.getMimeTypeFromExtension(extension);
            }

            intent.setDataAndType(uri, mimeTypeFromExtension);

            // The same lookup is repeated for the extra, so both values always agree.
            String mimeTypeFromExtension2 = null;
            extension = file.getAbsolutePath();
            if (extension != null) {
                String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(extension);
                if (fileExtensionFromUrl != null) {
                    MimeTypeMap singleton2 = MimeTypeMap.getSingleton();

                    mimeTypeFromExtension2 = singleton2.getMimeTypeFromExtension(fileExtensionFromUrl);
                }
            }

            // Some receivers read the type from a "mimeType" extra rather than from the intent
            // type.
            intent.putExtra("mimeType", mimeTypeFromExtension2);
            context.startActivity(Intent.createChooser(intent, "Set as Wallpaper"));
            return Boolean.TRUE;
        } catch (Exception unused) {
            return Boolean.FALSE;
        }
    }
}
