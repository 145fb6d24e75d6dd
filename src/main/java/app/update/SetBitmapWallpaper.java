package app.update;

import android.app.WallpaperManager;
import android.content.Context;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;

import kotlin.jvm.functions.Function2;

/**
 * Decodes the image and applies it through WallpaperManager.setBitmap with no screen flag, unlike
 * the per-screen choice in ApplyWallpaperToScreen.
 */
public final class SetBitmapWallpaper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $imagePath;
    public final WallpaperManager $wallpaperManager;

    public SetBitmapWallpaper(WallpaperManager wallpaperManager, Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.$wallpaperManager = wallpaperManager;
        this.$context = context;
        this.$imagePath = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.$context;
        String str = this.$imagePath;

        return new SetBitmapWallpaper(this.$wallpaperManager, context, str, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetBitmapWallpaper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        try {
            WallpaperManager wallpaperManager = this.$wallpaperManager;
            wallpaperManager.setBitmap(WallpaperFileUtils.decodeWallpaper(this.$context, wallpaperManager, this.$imagePath));
            return Boolean.TRUE;
        } catch (IOException unused) {
            return Boolean.FALSE;
        }
    }
}
