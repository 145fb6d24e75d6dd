package app.update;

import android.app.WallpaperManager;
import android.content.Context;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import helpers.WallpaperSetter;

import java.io.IOException;

import kotlin.jvm.functions.Function2;

/**
 * Decodes the image at $imagePath and applies it to the screens named by the dialog label. The
 * result is true unless an IOException occurs.
 */
public final class ApplyWallpaperToScreen extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $dialogName;
    public final String $imagePath;
    public final WallpaperManager $wallpaperManager;

    /**
     * The argument order differs from the field order: str is the dialog label and str2 the image
     * path.
     */
    public ApplyWallpaperToScreen(WallpaperManager wallpaperManager, Context context, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$dialogName = str;
        this.$wallpaperManager = wallpaperManager;
        this.$context = context;
        this.$imagePath = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$dialogName;
        WallpaperManager wallpaperManager = this.$wallpaperManager;
        Context context = this.$context;
        String str2 = this.$imagePath;

        return new ApplyWallpaperToScreen(wallpaperManager, context, str, str2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyWallpaperToScreen) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // Labels must match exactly, case included. Any other label applies nothing and still
            // returns true.
            switch (this.$dialogName) {
                case "Lock Screen":
                    WallpaperManager wallpaperManager = this.$wallpaperManager;
                    // Decoding happens inside each branch, so an unmatched label never decodes the
                    // image.
                    WallpaperSetter.setLockScreen(this.$wallpaperManager,
                            WallpaperFileUtils.decodeWallpaper(this.$context, wallpaperManager, this.$imagePath));
                    break;
                case "Both Screen":
                    WallpaperManager wallpaperManager2 = this.$wallpaperManager;
                    WallpaperSetter.setBothScreens(this.$wallpaperManager,
                            WallpaperFileUtils.decodeWallpaper(this.$context, wallpaperManager2, this.$imagePath));
                    break;
                case "Home Screen":
                    WallpaperManager wallpaperManager3 = this.$wallpaperManager;
                    WallpaperSetter.setHomeScreen(this.$wallpaperManager,
                            WallpaperFileUtils.decodeWallpaper(this.$context, wallpaperManager3, this.$imagePath));
                    break;
            }

            return true;
        } catch (IOException e) {
            // Only IOException maps to false. Other exceptions propagate.
            return false;
        }
    }
}
