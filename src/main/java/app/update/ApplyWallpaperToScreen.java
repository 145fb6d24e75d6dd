/*
 * Coroutine body for applying a wallpaper. invoke builds a fresh copy through create and runs
 * invokeSuspend, which has no suspension point and so finishes in one pass. The image is decoded
 * by WallpaperFileUtils.decodeWallpaper with the same WallpaperManager and then passed to the
 * WallpaperSetter method for the chosen screens. All four fields are set once in the constructor
 * and only read afterwards.
 */
package app.update;

import android.app.WallpaperManager;
import android.content.Context;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import helpers.WallpaperSetter;

import java.io.IOException;

import kotlin.jvm.functions.Function2;

/**
 * Decodes the image at imagePath and applies it to the screens named by the dialog label. The
 * result is true unless an IOException occurs.
 */
public final class ApplyWallpaperToScreen extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String dialogName;
    public final String imagePath;
    public final WallpaperManager wallpaperManager;

    /**
     * The argument order differs from the field order: dialogName is the dialog label and imagePath the image
     * path.
     */
    public ApplyWallpaperToScreen(WallpaperManager wallpaperManager, Context context, String dialogName, String imagePath, Continuation continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.dialogName = dialogName;
        this.wallpaperManager = wallpaperManager;
        this.context = context;
        this.imagePath = imagePath;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String dialogName = this.dialogName;
        WallpaperManager wallpaperManager = this.wallpaperManager;
        Context context = this.context;
        String imagePath = this.imagePath;

        // The value argument, the coroutine scope, is not used; only the captured fields go into
        // the new instance, whose constructor takes wallpaperManager first.
        return new ApplyWallpaperToScreen(wallpaperManager, context, dialogName, imagePath, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the new instance at once with Unit as the resumed value, so the object returned is
        // the Boolean from invokeSuspend.
        return ((ApplyWallpaperToScreen) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure; the Unit passed by invoke passes
        // through.
        ResultKt.throwOnFailure(result);
        try {
            // Matching is exact and case-sensitive: a label such as "Lock screen" hits no case,
            // nothing is set and true is still returned. A null dialogName makes the String switch
            // throw NullPointerException.
            switch (this.dialogName) {
                case "Lock Screen":
                    WallpaperManager lockScreenManager = this.wallpaperManager;
                    // The bitmap is decoded before the setter runs, so an IOException while
                    // decoding skips setting the wallpaper and yields false.
                    WallpaperSetter.setLockScreen(this.wallpaperManager,
                            WallpaperFileUtils.decodeWallpaper(this.context, lockScreenManager, this.imagePath));
                    break;
                case "Both Screen":
                    WallpaperManager bothScreensManager = this.wallpaperManager;
                    WallpaperSetter.setBothScreens(this.wallpaperManager,
                            WallpaperFileUtils.decodeWallpaper(this.context, bothScreensManager, this.imagePath));
                    break;
                case "Home Screen":
                    WallpaperManager homeScreenManager = this.wallpaperManager;
                    WallpaperSetter.setHomeScreen(this.wallpaperManager,
                            WallpaperFileUtils.decodeWallpaper(this.context, homeScreenManager, this.imagePath));
                    break;
            }

            return true;
        } catch (IOException e) {
            // Only IOException is caught; other exceptions reach the caller's coroutine.
            return false;
        }
    }
}
