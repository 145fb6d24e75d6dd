package app.update;

import android.app.WallpaperManager;
import android.content.Context;

import fe.v_2;

import java.io.IOException;

import wd.p_2;

/**
 * Decodes the image and applies it through WallpaperManager.setBitmap with no screen flag, unlike
 * the per-screen choice in ApplyWallpaperToScreen.
 */
public final class SetBitmapWallpaper extends qd.f_2 implements p_2 {
    public final Context $context;
    public final String $imagePath;
    public final WallpaperManager $wallpaperManager;

    public SetBitmapWallpaper(WallpaperManager wallpaperManager, Context context, String str, od.d_2 continuation) {
        super(2, continuation);
        this.$wallpaperManager = wallpaperManager;
        this.$context = context;
        this.$imagePath = str;
    }

    @Override
    public final od.d_2 n(Object obj, od.d_2 continuation) {
        Context context = this.$context;
        String str = this.$imagePath;

        return new SetBitmapWallpaper(this.$wallpaperManager, context, str, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((SetBitmapWallpaper) n((v_2) obj, (od.d_2) obj2)).q(ld.i_2.a);
    }

    @Override
    public final Object q(Object obj) {
        pd.a_2 coroutineSuspended = pd.a_2.COROUTINE_SUSPENDED;
        mc.a_2.H(obj);

        try {
            WallpaperManager wallpaperManager = this.$wallpaperManager;
            wallpaperManager.setBitmap(WallpaperFileUtils.decodeWallpaper(this.$context, wallpaperManager, this.$imagePath));
            return Boolean.TRUE;
        } catch (IOException unused) {
            return Boolean.FALSE;
        }
    }
}
