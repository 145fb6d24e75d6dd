/*
 * Drives the wallpaper details screen under Robolectric, opened both from the main tab and from
 * the details activity. It checks favourites, paging across recreation, the outcome of each option
 * row and the interstitial flow. Helpers open the details activity for a chosen asset wallpaper,
 * find its fragment by tag, tap an option row and wait on the main looper for the result dialog,
 * and read the latest snackbar text. Option rows are addressed by index: 0 home, 1 lock, 2 both, 3
 * system app, 4 crop, 5 download, 6 share, 7 rate.
 */
package app.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.database.Cursor;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.model.WallpaperItem;
import app.prefs.FavoritePrefs;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.huawei.mate10.wallpaper.MainActivityMate;
import com.huawei.mate10.wallpaper.R;
import com.huawei.mate10.wallpaper.activitys.CropAndSetActivityMate;
import com.huawei.mate10.wallpaper.activitys.DetailsActivityMate;
import fragments.HomeFragmentTest;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailsFragmentTest {
    /**
     * Prefix of the content URIs the app hands out for its cached images; the tests append the
     * cache file name, for example cropWallpaper.jpg.
     */
    private static final String PROVIDER = "content://com.huawei.mate10.wallpaper.provider/cache/";

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms between checks, so
     * background work gets about five seconds before the final assertion fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps option row i of the card and waits for a new result dialog; returns its message. */
    private static String option(DetailsFragment f, int i) throws InterruptedException {
        // Capturing the latest dialog first lets the wait tell a fresh result dialog apart from
        // one left by an earlier option.
        Dialog before = ShadowDialog.getLatestDialog();
        // Remembered so the check below can see whether the tap replaced it with a new loading
        // dialog.
        LoadingDialog loading = f.loadingDialog;
        HomeFragmentTest.row(f.binding.optionRecycleView, i).performClick();
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof ResultDialog);
        // Download (5) runs without the loading dialog; the others show it and close it.
        assertEquals(i != 5, f.loadingDialog != loading && ShadowDialog.getShownDialogs().contains(f.loadingDialog));
        // Whichever path was taken, no loading dialog may still be showing once the result
        // appears.
        assertFalse(f.loadingDialog.showing);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.resultMessage)).getText().toString();
    }

    /**
     * Depth-first search that returns the text of the first TextView it finds, or null when the
     * subtree holds none.
     */
    private static String firstText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = firstText(((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    /**
     * Idles first so a snackbar posted by the last action gets attached, then reads the
     * coordinator's last child as the newest snackbar.
     */
    private static String snackbar(DetailsFragment f) {
        ShadowLooper.idleMainLooper();
        ViewGroup co = f.binding.coordinator;
        return firstText(co.getChildAt(co.getChildCount() - 1));
    }

    public static ActivityController<DetailsActivityMate> open(String name, int index, String file) {
        // Builds the item from the asset file name. For nature_forest_1.png, one name comes from
        // nature_forest (up to the last underscore) and the other from nature (up to the first
        // underscore), each passed through formatName.
        WallpaperItem item = new WallpaperItem(index, FavoritePrefs.formatName(file.substring(0, file.lastIndexOf('_'))), file,
                FavoritePrefs.formatName(file.substring(0, file.indexOf('_'))), "file:///android_asset/wallpapers/" + file, false);
        // fragment_name picks the flavour; the tests pair favorite with the tag favoriteFragment
        // and wallpapers with detailsFragment.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivityMate.class)
                .putExtra("fragment_name", name).putExtra("model_item", item);
        // setup drives the activity to resumed; idling afterwards lets posted work such as pager
        // positioning finish.
        ActivityController<DetailsActivityMate> c = Robolectric.buildActivity(DetailsActivityMate.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return c;
    }

    /**
     * Looks the fragment up by tag; the cast fails if that tag holds a different fragment type.
     */
    public static DetailsFragment fragment(ActivityController<?> c, String tag) {
        return (DetailsFragment) ((AppCompatActivity) c.get()).getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void mainTabHeartTogglesFavouriteSeenInFavouritesList() {
        ActivityController<MainActivityMate> c = Robolectric.buildActivity(MainActivityMate.class).setup();
        MainActivityMate main = c.get();
        // On the main activity the details fragment is the tab tagged 2, and it starts on the
        // first of six wallpapers.
        DetailsFragment f = fragment(c, "2");
        // The pager's first child is its inner RecyclerView, and row 0 of it is the first page.
        View page = HomeFragmentTest.row((RecyclerView) f.binding.viewPager2.getChildAt(0), 0);
        assertEquals(6, f.binding.viewPager2.getAdapter().getItemCount());
        assertEquals(0, f.getCurrentPosition());

        ImageView heart = page.findViewById(R.id.favorite);
        heart.performClick();
        assertTrue(FavoritePrefs.isFavorite(main, 0));
        // Checks the icon by the resource it was created from, so the heart must be set from
        // ic_favorite_filled.
        assertEquals(R.drawable.ic_favorite_filled, shadowOf(heart.getDrawable()).getCreatedFromResId());
        RecyclerView favourites = main.getSupportFragmentManager().findFragmentByTag("3").requireView().findViewById(R.id.favoriteRecycleView);
        // The favourites tab picks up the change across a pause and resume, after which its list
        // holds one row.
        c.pause().resume();
        HomeFragmentTest.row(favourites, 0);
        assertEquals(1, favourites.getAdapter().getItemCount());

        // A second tap on the same heart clears the favourite and restores the outline icon.
        heart.performClick();
        assertFalse(FavoritePrefs.isFavorite(main, 0));
        assertEquals(R.drawable.ic_favorite_border, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void opensOnChosenWallpaperAndKeepsPageOnRecreation() {
        // Opens the favourite flavour at index 4; the fragment still lists all six wallpapers and
        // reports favorite_wallpapers as its type.
        ActivityController<DetailsActivityMate> c = open("favorite", 4, "nature_forest_1.png");
        DetailsFragment f = fragment(c, "favoriteFragment");
        assertEquals(6, f.getItems().size());
        assertEquals(4, f.getCurrentPosition());
        assertEquals("favorite_wallpapers", f.getWallpaperType());

        // Jumps without animation so the position is settled before recreation. The new fragment
        // instance must restore page 2, not index 4 from the intent.
        f.binding.viewPager2.setCurrentItem(2, false);
        c.recreate();
        ShadowLooper.idleMainLooper();
        DetailsFragment again = fragment(c, "favoriteFragment");
        assertNotSame(f, again);
        assertEquals(2, again.getCurrentPosition());
        assertEquals("city_night_1.webp", again.getSelectedItem().type);
    }

    @Test
    public void screenOptionsSetWallpaperPerFlagThenResultDialogAndInterstitial() throws Exception {
        ActivityController<DetailsActivityMate> c = open("wallpapers", 1, "abstract_waves_1.jpg");
        DetailsFragment f = fragment(c, "detailsFragment");
        assertEquals(1, f.getCurrentPosition());
        f.binding.setAs.performClick();
        assertEquals(View.VISIBLE, f.binding.optionCard.getVisibility());
        WallpaperManager wm = WallpaperManager.getInstance(c.get());

        // Option 0 sets only the home (system) wallpaper.
        assertEquals("Home Screen Wallpaper Set Successfully :)", option(f, 0));
        Bitmap home = shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(home);
        // The option card hides once 600 ms of looper time have passed after the result.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(View.INVISIBLE, f.binding.optionCard.getVisibility());
        // Closing the result dialog leaves a shorter summary in a snackbar.
        ShadowDialog.getLatestDialog().findViewById(R.id.closeButton).performClick();
        assertFalse(((ResultDialog) ShadowDialog.getLatestDialog()).showing);
        assertEquals("Wallpaper Set Successfully :)", snackbar(f));

        assertEquals("Lock Screen Wallpaper Set Successfully :)", option(f, 1));
        Bitmap lock = shadowOf(wm).getBitmap(WallpaperManager.FLAG_LOCK);
        assertNotNull(lock);
        // Setting the lock screen leaves the home bitmap as the very same object.
        assertSame(home, shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Both Screen Wallpaper Set Successfully :)", option(f, 2));
        // Setting both screens replaces the bitmaps for both flags.
        assertNotSame(home, shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotSame(lock, shadowOf(wm).getBitmap(WallpaperManager.FLAG_LOCK));

        // OK after an apply: at random either the interstitial is shown a second later or the time is saved.
        ResultDialog result = (ResultDialog) ShadowDialog.getLatestDialog();
        // Kept so the test can later prove that a fresh interstitial is loaded after this one is
        // dismissed.
        InterstitialAd loaded = f.adHelper.interstitialAd;
        result.findViewById(R.id.okButton).performClick();
        assertFalse(result.showing);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog ad = ShadowDialog.getLatestDialog();
        // An ad counts as shown when the newest dialog is neither the result dialog nor a loading
        // dialog and is showing.
        boolean adShown = ad != result && !(ad instanceof LoadingDialog) && ad.isShowing();
        // Exactly one of the two happens: the ad shows, or the last_ad time is stored in
        // ads_prefs.
        assertNotEquals(adShown, c.get().getSharedPreferences("ads_prefs", 0).contains("last_ad"));
        if (!adShown) {
            // When chance skipped the ad, running the load task directly shows it, so the rest of
            // the test runs on either branch.
            new AdLoadTask(f, 0).run();
            ad = ShadowDialog.getLatestDialog();
        }
        assertTrue(ad.isShowing());
        assertFalse(f.loadingDialog != null && f.loadingDialog.showing);
        ad.dismiss();
        // Dismissing the ad must lead to a new interstitial object being loaded.
        await(() -> f.adHelper.interstitialAd != null && f.adHelper.interstitialAd != loaded);

        // Without an ad helper, the task reports the problem through a snackbar that names
        // adsManager.
        f.adHelper = null;
        new AdLoadTask(f, 0).run();
        assertTrue(snackbar(f).contains("adsManager"));
    }

    @Test
    public void systemAppCropDownloadShareRateAndPermissionDenial() throws Exception {
        ActivityController<DetailsActivityMate> c = open("wallpapers", 1, "abstract_waves_1.jpg");
        DetailsFragment f = fragment(c, "detailsFragment");

        // Row 4 crops: it starts the crop activity for a result and passes the cached crop image
        // URI as uri_path.
        HomeFragmentTest.row(f.binding.optionRecycleView, 4).performClick();
        await(() -> shadowOf(c.get()).peekNextStartedActivityForResult() != null);
        Intent crop = shadowOf(c.get()).getNextStartedActivityForResult().intent;
        assertEquals(CropAndSetActivityMate.class.getName(), crop.getComponent().getClassName());
        assertEquals(PROVIDER + "cropWallpaper.jpg", crop.getStringExtra("uri_path"));
        // Delivering RESULT_OK with a msg extra shows that msg as the result dialog text.
        shadowOf(c.get()).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("msg", "Lock Screen Wallpaper Set"));
        assertEquals("Lock Screen Wallpaper Set",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.resultMessage)).getText().toString());
        // Clears the started-activity queue so the next peek sees only what row 3 starts.
        shadowOf(c.get()).clearNextStartedActivities();

        HomeFragmentTest.row(f.binding.optionRecycleView, 3).performClick();
        await(() -> shadowOf(c.get()).peekNextStartedActivity() != null);
        // The started intent wraps the real request in EXTRA_INTENT: an ATTACH_DATA on the cached
        // setSystem.jpg, typed image/jpeg.
        Intent inner = shadowOf(c.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, inner.getAction());
        assertEquals(Uri.parse(PROVIDER + "setSystem.jpg"), inner.getData());
        assertEquals("image/jpeg", inner.getType());

        HomeFragmentTest.row(f.binding.optionRecycleView, 6).performClick();
        await(() -> shadowOf(c.get()).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(c.get()).getNextStartedActivity();
        inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/*", inner.getType());
        assertEquals(Uri.parse(PROVIDER + "shareWallpaper.jpg"), inner.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(inner.getStringExtra(Intent.EXTRA_TEXT).contains("new Wallpapers app!"));

        // The host can't open MediaStore's files (no java.io opening), so the new row's stream is caught here.
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // Registered for the URI of the first image row the resolver inserts, which has id 1.
        shadowOf(c.get().getContentResolver()).registerOutputStream(Uri.parse("content://media/external_primary/images/media/1"), image);
        assertEquals("Download Successful, Please check your gallery", option(f, 5));
        // The bytes written must decode to an image 128 pixels high.
        assertEquals(128, BitmapFactory.decodeByteArray(image.toByteArray(), 0, image.size()).getHeight());
        try (Cursor saved = c.get().getContentResolver().query(MediaStore.Images.Media.getContentUri("external_primary"),
                new String[]{"relative_path", "_display_name", "mime_type"}, null, null, null)) {
            assertTrue(saved.moveToFirst());
            // The new media row records the folder Pictures/Wallpapers, the asset file name and
            // image/jpeg.
            assertEquals("Pictures/Wallpapers abstract_waves_1.jpg image/jpeg", saved.getString(0) + " " + saved.getString(1) + " " + saved.getString(2));
        }

        HomeFragmentTest.row(f.binding.optionRecycleView, 7).performClick();
        // Row 7 shows a rate_us toast.
        assertEquals("rate_us", ShadowToast.getTextOfLatestToast());

        // Calling the permission callback directly with write storage refused produces the denial
        // snackbar, even though read was granted.
        new ResultCallback(f, 0).onActivityResult(Map.of("android.permission.READ_EXTERNAL_STORAGE", true,
                "android.permission.WRITE_EXTERNAL_STORAGE", false));
        assertEquals("Download Failed , Permission Denied!", snackbar(f));
    }

    @Test
    public void missingImageGivesFailureDialogAndSnackbar() throws Exception {
        DetailsFragment f = fragment(open("wallpapers", 0, "abstract_shapes_2.webp"), "detailsFragment");
        // Six copies of an item with an empty image path make each option tried below fail.
        f.setItems(Collections.nCopies(6, new WallpaperItem(0, "Gone", "gone_1.jpg", "Gone", "", false)));
        // Indexed by option row; the blanks at 1 and 2 are never read, since only rows 0, 3, 4, 5
        // and 6 run.
        String[] expected = {"Wallpaper Setting Failed :(", "", "", "Wallpaper Setting By System App Failed :(",
                "Error Launch Crop Activity", "Download Failed", "Error Share Wallpaper"};
        for (int i : new int[]{0, 3, 4, 5, 6}) {
            assertEquals(expected[i], option(f, i));
            // Every failure dialog carries the title Failed.
            assertEquals("Failed", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.resultTitle)).getText().toString());
        }
        // After the last dialog is closed, the snackbar reads the set-failure text, not the share
        // error that dialog showed.
        ShadowDialog.getLatestDialog().findViewById(R.id.closeButton).performClick();
        assertEquals("Wallpaper Setting Failed :(", snackbar(f));
    }
}
