/*
 * Coroutine body that copies the wallpaper at assetPath into shareWallpaper.jpg, exposes it
 * through the app's FileProvider and opens a chooser for a SEND intent. The intent carries both
 * the image and a promotional text with the app's store link. invoke runs a fresh copy from create
 * straight through invokeSuspend; TRUE only means the chooser was started.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.huawei.mate10.wallpaper.R;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

import kotlin.jvm.functions.Function2;

public final class ShareWallpaperIntent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String assetPath;

    public ShareWallpaperIntent(Context context, String assetPath, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.assetPath = assetPath;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Context context = this.context;
        String assetPath = this.assetPath;

        // The scope passed as value is ignored; only context and assetPath carry over.
        return new ShareWallpaperIntent(context, assetPath, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShareWallpaperIntent) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Context context = this.context;
        ResultKt.throwOnFailure(result);

        try {
            File file = WallpaperFileUtils.copyWallpaperToFile(context, "shareWallpaper.jpg", this.assetPath);
            // The authority must match a FileProvider declared as the package name plus
            // ".provider", or getUriForFile throws and FALSE is returned.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);

            // The text is built from the app name resource and the runtime package name, so the
            // store link follows the package the app is installed under.
            StringBuilder sb = new StringBuilder("Hey friends, check out my awesome new ");
            sb.append(context.getString(R.string.app_name));
            sb.append(" app! It's perfect for Set awesome Wallpaper on your phone.\nYou can download it on Google Play at https://play.google.com/store/apps/details?id=");
            String packageName = context.getPackageName();
            sb.append(packageName);
            sb.append(". Let me know what you think!");
            String shareText = sb.toString();

            Intent intent = new Intent("android.intent.action.SEND");
            intent.setFlags(268435459);
            intent.putExtra("android.intent.extra.TEXT", shareText);
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.setType("image/*");
            context.startActivity(Intent.createChooser(intent, "Share Vai"));
            return Boolean.TRUE;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }
}
