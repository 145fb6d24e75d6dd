/*
 * Drives the home screen through Robolectric: it builds the main activity, reads the category list
 * from the fragment tagged "1", checks its first rows, then taps the first category. The intent
 * that tap records is replayed to build the details activity. That activity's wallpaper list is
 * checked and tapped in turn, and the final intent must carry the tapped wallpaper as a parcelable
 * extra. The row helper forces a layout so list rows exist before they are read.
 */
package fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.model.WallpaperItem;
import com.huawei.mate10.wallpaper.MainActivityMate;
import com.huawei.mate10.wallpaper.R;
import com.huawei.mate10.wallpaper.activitys.DetailsActivityMate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Drains queued main-thread work, then lays the list out at a fixed 1080 by 1920 size so the
     * adapter binds its visible rows; returns null when the position has no bound holder, such as
     * a row off screen.
     */
    public static View row(RecyclerView rv, int pos) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        return h == null ? null : h.itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void categoryTapShowsItsWallpapersAndOpensOne() {
        MainActivityMate main = Robolectric.buildActivity(MainActivityMate.class).setup().get();
        RecyclerView cats = main.getSupportFragmentManager().findFragmentByTag("1").requireView().findViewById(R.id.categoryRecycleView);
        View first = row(cats, 0);
        assertEquals(3, cats.getAdapter().getItemCount());
        assertEquals("Nature", text(first, R.id.categoryTitle));
        assertEquals("2", text(first, R.id.categoryCount));
        assertEquals("City", text(row(cats, 1), R.id.categoryTitle));
        // Robolectric records the activity this click starts instead of launching it, and
        // getNextStartedActivity hands back that recorded intent.
        first.performClick();

        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("Nature", open.getStringExtra("fragment_name"));
        DetailsActivityMate details = Robolectric.buildActivity(DetailsActivityMate.class, open).setup().get();
        RecyclerView walls = details.getSupportFragmentManager().findFragmentByTag("categoryWallpapers").requireView()
                .findViewById(R.id.categoryWallpapersRecycleView);
        View wall = row(walls, 0);
        assertEquals(2, walls.getAdapter().getItemCount());
        assertEquals("Nature Forest", text(wall, R.id.wallpaperTitle));
        wall.performClick();

        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals("wallpapers", next.getStringExtra("fragment_name"));
        WallpaperItem item = next.getParcelableExtra("model_item");
        assertEquals("nature_forest_1.png", item.type);
    }
}
