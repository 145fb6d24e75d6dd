/*
 * Coroutine body that decodes the image at imagePath with WallpaperFileUtils.decodeWallpaper and
 * passes the bitmap to WallpaperManager.setBitmap, with no choice of lock or home screen as in
 * ApplyWallpaperToScreen. invoke runs a fresh copy from create straight through invokeSuspend and
 * returns TRUE on success and FALSE on an IOException.
 */
package app.update;

import android.app.WallpaperManager;
import android.content.Context;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;

import kotlin.jvm.functions.Function2;

public final class SetBitmapWallpaper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String imagePath;
    public final WallpaperManager wallpaperManager;

    public SetBitmapWallpaper(WallpaperManager wallpaperManager, Context context, String imagePath, Continuation continuation) {
        super(2, continuation);
        this.wallpaperManager = wallpaperManager;
        this.context = context;
        this.imagePath = imagePath;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Context context = this.context;
        String imagePath = this.imagePath;

        // The same manager instance goes to the new copy; the scope passed as value is ignored.
        return new SetBitmapWallpaper(this.wallpaperManager, context, imagePath, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetBitmapWallpaper) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if the resumed value is a failure; invoke always passes Unit.
        ResultKt.throwOnFailure(result);

        try {
            WallpaperManager wallpaperManager = this.wallpaperManager;
            // The decoder and setBitmap receive the same manager; an IOException from either step
            // yields FALSE, while other exceptions propagate.
            wallpaperManager.setBitmap(WallpaperFileUtils.decodeWallpaper(this.context, wallpaperManager, this.imagePath));
            return Boolean.TRUE;
        } catch (IOException e) {
            return Boolean.FALSE;
        }
    }
}
