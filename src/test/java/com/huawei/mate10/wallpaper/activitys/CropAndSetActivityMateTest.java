/*
 * Tests the crop-and-set screen as the details screen launches it. start opens details, taps the
 * option row that launches this screen, captures the launch intent, optionally deletes the cached
 * image the intent relies on, and builds the activity from that intent. Loading the crop and
 * writing the wallpaper run off the main thread, so waitFor alternates a blocking poll with a
 * looper drain until a condition holds. pick taps the newest popup window's list, and failureShown
 * reads the message of the result dialog shown last. FailingWrite is installed only for the
 * failure test.
 */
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
import android.graphics.Rect;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.details.DetailsFragmentTest;
import app.details.ResultDialog;

import com.canhub.cropper.CropImageView;
import com.google.android.gms.ads.AdView;
import com.huawei.mate10.wallpaper.R;

import fragments.HomeFragmentTest;
import host.ShadowWallpaperHints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CropAndSetActivityMateTest {
    /** A wallpaper write that fails on the device. */
    @Implements(WallpaperManager.class)
    public static class FailingWrite extends ShadowWallpaperHints {
        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean backup, int flags) {
            // Throwing from the write drives the activity into its error path; the failure test
            // expects "Error Setting Wallpaper" as a result.
            throw new IllegalStateException("write failed");
        }
    }

    /** Started as the details screen starts it from "Crop and Set"; without the image, its copy is gone. */
    private static CropAndSetActivityMate start(boolean withImage) {
        ActivityController<DetailsActivityMate> details = DetailsFragmentTest.open("wallpapers", 1, "abstract_waves_1.jpg");
        // Position 4 of the option list is the row that starts this screen for a result.
        HomeFragmentTest.row(DetailsFragmentTest.fragment(details, "detailsFragment").binding.optionRecycleView, 4).performClick();
        // The launch happens asynchronously; peeking leaves the recorded intent in place so the
        // next line can take it.
        waitFor(() -> shadowOf(details.get()).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(details.get()).getNextStartedActivityForResult().intent;
        // The details screen leaves the image in the cache as cropWallpaper.jpg; deleting it makes
        // this screen start with no image to crop.
        if (!withImage) new File(details.get().getCacheDir(), "cropWallpaper.jpg").delete();
        CropAndSetActivityMate activity = Robolectric.buildActivity(CropAndSetActivityMate.class, intent).setup().get();
        // The whole-image rect stays null until the cropper has finished loading the bitmap off
        // the main thread.
        if (withImage) waitFor(() -> crop(activity).getWholeImageRect() != null);
        return activity;
    }

    private static CropImageView crop(CropAndSetActivityMate activity) {
        return activity.binding.cropImageView;
    }

    /** The cropper and the wallpaper write run off the main thread and post back to it. */
    private static void waitFor(BooleanSupplier done) {
        // At most 100 rounds of a 100 ms poll, so a condition that never holds fails after about
        // ten seconds, not hanging the test.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ((ShadowPausedLooper) shadowOf(Looper.getMainLooper())).poll(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Asserting here makes a timeout fail at the wait, not at a later and less clear
        // assertion.
        assertTrue(done.getAsBoolean());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first; the first view of the type found, including the root itself, is returned.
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
        // The window added last is the popup that was just opened, and its items live in a
        // ListView.
        ListView list = find(windows.get(windows.size() - 1), ListView.class);
        // No item view is passed; only the position and id reach the click listener.
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String failureShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the latest dialog is a ResultDialog that is still showing.
        assertTrue(dialog instanceof ResultDialog && dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.resultMessage)).getText().toString();
    }

    @Test
    public void loadsImageAtScreenRatioRotatesFlipsShowsBannerAndGoesBack() {
        CropAndSetActivityMate activity = start(true);
        CropImageView crop = crop(activity);
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        // The test image is 64 by 128 pixels, so the whole-image rect spans exactly that.
        assertEquals(new Rect(0, 0, 64, 128), crop.getWholeImageRect());
        // The crop frame is fixed to the screen's width-to-height ratio, so the result can fill
        // the screen.
        assertEquals(new Pair<>(screen.widthPixels, screen.heightPixels), crop.getAspectRatio());
        assertTrue(crop.isFixAspectRatio());
        FrameLayout ads = activity.binding.adViewContainer;
        assertTrue(ads.getChildAt(0) instanceof AdView);

        activity.binding.rotate.performClick();
        // One rotate tap turns the image by 90 degrees.
        assertEquals(90, crop.getRotatedDegrees());

        activity.binding.flip.performClick();
        // Menu position 0 flips horizontally and position 1 flips vertically.
        pick(0);
        assertTrue(crop.isFlippedHorizontally());
        activity.binding.flip.performClick();
        pick(1);
        assertTrue(crop.isFlippedVertically());

        activity.binding.btnBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void setMenuSetsCropOnHomeLockOrBothAndReturnsMessage() {
        // Expected write targets for menu positions 0, 1 and 2: home, lock, and both.
        int[] flags = {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK,
                WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK};
        String[] screens = {"Home", "Lock", "Both"};
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()));
        for (int i = 0; i < 3; i++) {
            CropAndSetActivityMate activity = start(true);
            // The bitmaps are captured before the write; the identity comparison below tells which
            // targets were written.
            Bitmap home = wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM), lock = wallpapers.getBitmap(WallpaperManager.FLAG_LOCK);
            activity.binding.setWallpaper.performClick();
            pick(i);
            waitFor(activity::isFinishing);
            Bitmap newHome = wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM), newLock = wallpapers.getBitmap(WallpaperManager.FLAG_LOCK);
            // For position 2 both bitmaps change, giving FLAG_SYSTEM | FLAG_LOCK; for position 0
            // only the home bitmap changes.
            assertEquals(flags[i], (newHome != home ? WallpaperManager.FLAG_SYSTEM : 0) | (newLock != lock ? WallpaperManager.FLAG_LOCK : 0));
            Bitmap set = newHome != home ? newHome : newLock;
            DisplayMetrics screen = activity.getResources().getDisplayMetrics();
            // The crop is scaled to the screen size before being written.
            assertEquals(screen.widthPixels, set.getWidth());
            assertEquals(screen.heightPixels, set.getHeight());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            // With position 0 the message reads "Home Screen Wallpaper Set Successfully :)".
            assertEquals(screens[i] + " Screen Wallpaper Set Successfully :)",
                    shadowOf(activity).getResultIntent().getStringExtra("msg"));
            assertFalse(activity.progressDialog.showing);
        }
    }

    @Test
    @Config(shadows = FailingWrite.class)
    public void refusedDeviceNullCropAndFailedWriteShowFailureDialog() {
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()));
        // With setting refused, the failure shows straight after the tap, before any menu is
        // picked.
        wallpapers.setIsSetWallpaperAllowed(false);
        CropAndSetActivityMate activity = start(true);
        activity.binding.setWallpaper.performClick();
        assertEquals("Sorry Your Device Set Wallpaper not Allowed and not Supported !", failureShown());

        wallpapers.setIsSetWallpaperAllowed(true);
        // Without the cached image there is no crop, which yields the generic failure message.
        activity = start(false);
        activity.binding.setWallpaper.performClick();
        assertEquals("Some thing went wrong try Again", failureShown());

        // FailingWrite makes the write throw once a target is picked; the activity shows the error
        // and stays open.
        activity = start(true);
        activity.binding.setWallpaper.performClick();
        pick(0);
        // A final copy so the lambda can read the activity.
        CropAndSetActivityMate shown = activity;
        // The write runs off the main thread, so the dialog can only be checked once the progress
        // dialog has closed.
        waitFor(() -> !shown.progressDialog.showing);
        assertEquals("Error Setting Wallpaper", failureShown());
        assertFalse(activity.isFinishing());
    }
}
