/*
 * Checks the favourites tab, tagged 3, of the main activity. With no favourites the list is empty
 * and the whoops view is visible. After wallpaper 2 is marked as a favourite and the activity
 * pauses and resumes, one row shows and whoops is gone. Tapping that row starts the details
 * activity with fragment_name favorite and the item at index 2.
 */
package app.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.model.WallpaperItem;
import app.prefs.FavoritePrefs;
import com.huawei.mate10.wallpaper.MainActivityMate;
import com.huawei.mate10.wallpaper.R;
import fragments.HomeFragmentTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FavoriteFragmentTest {
    @Test
    public void showsFavouritesOrWhoopsAndTapOpensDetails() {
        ActivityController<MainActivityMate> c = Robolectric.buildActivity(MainActivityMate.class).setup();
        View root = c.get().getSupportFragmentManager().findFragmentByTag("3").requireView();
        RecyclerView rv = root.findViewById(R.id.favoriteRecycleView);
        HomeFragmentTest.row(rv, 0);
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.whoops).getVisibility());

        FavoritePrefs.setFavorite(c.get(), 2, true);
        // The tab shows the stored favourite only after the activity resumes.
        c.pause().resume();
        View row = HomeFragmentTest.row(rv, 0);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, root.findViewById(R.id.whoops).getVisibility());
        row.performClick();

        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals("favorite", next.getStringExtra("fragment_name"));
        assertEquals(2, ((WallpaperItem) next.getParcelableExtra("model_item")).index);
    }
}
