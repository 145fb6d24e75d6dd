package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import com.huawei.mate10.wallpaper.activitys.CropAndSetActivityMate;

import fe.v_2;

import java.io.File;

import wd.p_2;

/**
 * Copies the wallpaper to a file named cropWallpaper.jpg and opens the crop screen for it. Returns
 * TRUE once the launch is handed off.
 */
public final class CropWallpaperTask extends qd.f_2 implements p_2 {
    public final Context $context;
    public final String $fileName;
    public final ActivityResultLauncher $launcher;

    public CropWallpaperTask(Context context, String str, ActivityResultLauncher launcher, od.d_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$fileName = str;
        this.$launcher = launcher;
    }

    @Override
    public final od.d_2 n(Object obj, od.d_2 continuation) {
        Context context = this.$context;
        String str = this.$fileName;
        ActivityResultLauncher launcher = this.$launcher;
        // Each run gets a fresh instance carrying the captured context, name and launcher.
        return new CropWallpaperTask(context, str, launcher, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((CropWallpaperTask) n((v_2) obj, (od.d_2) obj2)).q(ld.i_2.a);
    }

    @Override
    public final Object q(Object obj) {
        pd.a_2 coroutineSuspended = pd.a_2.COROUTINE_SUSPENDED;
        mc.a_2.H(obj);

        Context context = this.$context;
        try {
            File file = WallpaperFileUtils.copyWallpaperToFile(context, "cropWallpaper.jpg", this.$fileName);
            // The authority must equal the provider declared as <package>.provider, or
            // getUriForFile throws and the task returns FALSE.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            Intent intent = new Intent("android.intent.action.VIEW");
            ActivityResultLauncher launcher = this.$launcher;
            intent.setClass(context, CropAndSetActivityMate.class);
            // The URI travels as a string under "uri_path", and the crop activity must read that
            // key.
            intent.putExtra("uri_path", uri.toString());
            launcher.launch(intent);
            return Boolean.TRUE;
        } catch (Exception unused) {
            return Boolean.FALSE;
        }
    }
}
