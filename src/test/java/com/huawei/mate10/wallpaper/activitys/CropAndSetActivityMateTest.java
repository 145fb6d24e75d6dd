package com.huawei.mate10.wallpaper.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.details.ResultDialog;

import com.canhub.cropper.CropImageView;
import com.google.android.gms.ads.AdView;
import com.huawei.mate10.wallpaper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CropAndSetActivityMateTest.Wallpapers.class)
public class CropAndSetActivityMateTest {
    /** Wallpaper service that keeps the suggested size and records what is set. */
    @Implements(WallpaperManager.class)
    public static class Wallpapers {
        static boolean supported, allowed;
        static boolean failWrite;
        static int width, height, which;
        static Bitmap set;

        @Implementation protected void suggestDesiredDimensions(int w, int h) { width = w; height = h; }
        @Implementation protected int getDesiredMinimumWidth() { return width; }
        @Implementation protected int getDesiredMinimumHeight() { return height; }
        @Implementation protected boolean isWallpaperSupported() { return supported; }
        @Implementation protected boolean isSetWallpaperAllowed() { return allowed; }

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean backup, int flags) throws IOException {
            if (failWrite) throw new IOException("write failed");
            set = bitmap;
            which = flags;
            return 1;
        }
    }

    @Before
    public void setUp() {
        Wallpapers.supported = Wallpapers.allowed = true;
        Wallpapers.failWrite = false;
        Wallpapers.which = 0;
        Wallpapers.set = null;
        // The cropper asks EGL for the largest texture, which Robolectric cannot answer.
        ReflectionHelpers.setStaticField(com.canhub.cropper.BitmapUtils.class, "mMaxTextureSize", 4096);
    }

    /** Started as CropWallpaperTask starts it: the copied wallpaper's URI under "uri_path". */
    private static CropAndSetActivityMate start(boolean withImage) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cropWallpaper.png");
        file.delete();
        if (withImage) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropAndSetActivityMate.class)
                .putExtra("uri_path", Uri.fromFile(file).toString());
        CropAndSetActivityMate activity = Robolectric.buildActivity(CropAndSetActivityMate.class, intent).setup().get();
        if (withImage) waitFor(() -> crop(activity).getWholeImageRect() != null);
        return activity;
    }

    private static CropImageView crop(CropAndSetActivityMate activity) {
        return (CropImageView) activity.binding.H;
    }

    /** The cropper and the wallpaper write run off the main thread and post back to it. */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ((ShadowPausedLooper) shadowOf(Looper.getMainLooper())).poll(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps an item of the popup menu shown last. */
    private static void pick(int position) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        ListView list = find(windows.get(windows.size() - 1), ListView.class);
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String failureShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ResultDialog && dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.resultMessage)).getText().toString();
    }

    @Test
    public void loadsImageAtScreenRatioRotatesFlipsShowsBannerAndGoesBack() throws IOException {
        CropAndSetActivityMate activity = start(true);
        CropImageView crop = crop(activity);
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        assertEquals(new Rect(0, 0, 40, 60), crop.getWholeImageRect());
        assertEquals(new Pair<>(screen.widthPixels, screen.heightPixels), crop.getAspectRatio());
        assertTrue(crop.isFixAspectRatio());
        FrameLayout ads = (FrameLayout) activity.binding.E;
        assertTrue(ads.getChildAt(0) instanceof AdView);

        ((View) activity.binding.J).performClick();
        assertEquals(90, crop.getRotatedDegrees());

        ((View) activity.binding.I).performClick();
        pick(0);
        assertTrue(crop.isFlippedHorizontally());
        ((View) activity.binding.I).performClick();
        pick(1);
        assertTrue(crop.isFlippedVertically());

        ((View) activity.binding.F).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void setMenuSetsCropOnHomeLockOrBothAndReturnsMessage() throws IOException {
        int[] flags = {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK,
                WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK};
        String[] screens = {"Home", "Lock", "Both"};
        for (int i = 0; i < 3; i++) {
            CropAndSetActivityMate activity = start(true);
            ((View) activity.binding.K).performClick();
            pick(i);
            waitFor(activity::isFinishing);
            assertEquals(flags[i], Wallpapers.which);
            DisplayMetrics screen = activity.getResources().getDisplayMetrics();
            assertEquals(screen.widthPixels, Wallpapers.set.getWidth());
            assertEquals(screen.heightPixels, Wallpapers.set.getHeight());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals(screens[i] + " Screen Wallpaper Set Successfully :)",
                    shadowOf(activity).getResultIntent().getStringExtra("msg"));
            assertFalse(activity.progressDialog.showing);
        }
    }

    @Test
    public void refusedDeviceNullCropAndFailedWriteShowFailureDialog() throws IOException {
        Wallpapers.allowed = false;
        CropAndSetActivityMate activity = start(true);
        ((View) activity.binding.K).performClick();
        assertEquals("Sorry Your Device Set Wallpaper not Allowed and not Supported !", failureShown());

        Wallpapers.allowed = true;
        activity = start(false);
        ((View) activity.binding.K).performClick();
        assertEquals("Some thing went wrong try Again", failureShown());

        Wallpapers.failWrite = true;
        activity = start(true);
        ((View) activity.binding.K).performClick();
        pick(0);
        CropAndSetActivityMate shown = activity;
        waitFor(() -> !shown.progressDialog.showing);
        assertEquals("Error Setting Wallpaper", failureShown());
        assertFalse(activity.isFinishing());
        assertEquals(0, Wallpapers.which);
    }
}
