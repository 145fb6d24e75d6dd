/*
 * Coroutine body that copies the wallpaper named by assetPath into a file called
 * cropWallpaper.jpg, exposes that file through the app's FileProvider and starts
 * CropAndSetActivityMate with the content URI through the supplied ActivityResultLauncher. invoke
 * runs a fresh copy from create straight through invokeSuspend. The Boolean result only tells
 * whether the launch was reached without an exception.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import com.huawei.mate10.wallpaper.activitys.CropAndSetActivityMate;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

import kotlin.jvm.functions.Function2;

public final class CropWallpaperTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String assetPath;
    public final ActivityResultLauncher launcher;

    public CropWallpaperTask(Context context, String assetPath, ActivityResultLauncher launcher, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.assetPath = assetPath;
        this.launcher = launcher;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Context context = this.context;
        String assetPath = this.assetPath;
        ActivityResultLauncher launcher = this.launcher;
        // The scope passed as value is ignored; the new instance carries the same context, path
        // and launcher.
        return new CropWallpaperTask(context, assetPath, launcher, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CropWallpaperTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        Context context = this.context;
        try {
            File file = WallpaperFileUtils.copyWallpaperToFile(context, "cropWallpaper.jpg", this.assetPath);
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared for this package, or getUriForFile throws and the task returns false.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            Intent intent = new Intent("android.intent.action.VIEW");
            ActivityResultLauncher launcher = this.launcher;
            // setClass makes the intent explicit, so the VIEW action only labels it; the URI is
            // sent as a string in the uri_path extra, not as intent data.
            intent.setClass(context, CropAndSetActivityMate.class);
            intent.putExtra("uri_path", uri.toString());
            // The crop activity's result goes to the callback the launcher was registered with;
            // this task returns before that result arrives.
            launcher.launch(intent);
            return Boolean.TRUE;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }
}
