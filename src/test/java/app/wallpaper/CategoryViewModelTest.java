/*
 * Checks that the category list survives a malformed entry in the category JSON and that the
 * wallpaper list is empty when the assets have no wallpapers folder. appWith builds an Application
 * whose only asset source is a one-entry zip. Both view models are created on that app, and the
 * main looper is drained so their posted loads land. The category data is then pushed through a
 * CategoryAdapter under a hand-driven lifecycle, so the test reads the same items the screen would
 * show.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.AssetManager;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import app.ui.favorite.CategoryAdapter;
import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryViewModelTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** An application whose assets hold only this wallpaper_category.json (no wallpapers folder). */
    Application appWith(String json) throws Exception {
        // TemporaryFolder gives each test its own empty directory, so the fixed name cannot clash
        // with another run.
        File apk = tmp.newFile("assets.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // AssetManager reads assets from the "assets/" folder inside an APK-style zip, so the
            // entry must sit under that prefix to be found as wallpaper_category.json.
            zip.putNextEntry(new ZipEntry("assets/wallpaper_category.json"));
            zip.write(json.getBytes("UTF-8"));
        }
        AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        // Only getAssets is overridden, so both view models read this zip and not the real app's
        // assets.
        return new Application() {
            @Override public AssetManager getAssets() { return assets; }
        };
    }

    @Test
    public void badEntryKeepsEarlierCardsAndNoWallpapersGiveEmptyList() throws Exception {
        // The second entry has no numOfWall, and only the first card is expected. Loading keeps
        // the cards read before the bad entry and drops the entry after it ("sun").
        Application app = appWith("[{\"wallpaperCategory\":\"sea\",\"wallpaperName\":\"sea_1.png\",\"numOfWall\":\"4\"},"
                + "{\"wallpaperCategory\":\"sky\",\"wallpaperName\":\"sky_1.png\"},"
                + "{\"wallpaperCategory\":\"sun\",\"wallpaperName\":\"sun_1.png\",\"numOfWall\":\"1\"}]");
        CategoryViewModel categories = new CategoryViewModel(app);
        ItemViewModel wallpapers = new ItemViewModel(app);
        // The view models publish their results through the main looper; without idling, getValue
        // would still be empty.
        shadowOf(Looper.getMainLooper()).idle();

        LifecycleRegistry[] life = new LifecycleRegistry[1];
        // The array lets the lambda return the registry as its own owner. createUnsafe skips the
        // main-thread checks.
        life[0] = LifecycleRegistry.createUnsafe(() -> life[0]);
        // submitData only collects while the lifecycle is active, so the registry is moved
        // straight to RESUMED.
        life[0].setCurrentState(Lifecycle.State.RESUMED);
        CategoryAdapter adapter = new CategoryAdapter(item -> { });
        adapter.submitData(life[0], categories.categories.getValue());
        // The adapter applies the submitted items on the main looper; item counts are stale until
        // it is drained.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adapter.getItemCount());
        // The raw category "sea" comes out as "Sea", and the subtitle is the entry's numOfWall
        // string unchanged.
        assertEquals("Sea", adapter.snapshot().get(0).title);
        assertEquals("4", adapter.snapshot().get(0).subtitle);

        assertEquals(0, wallpapers.wallpapers.getValue().size());
    }
}
