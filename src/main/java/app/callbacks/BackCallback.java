/*
 * Handles back presses for the Activity passed in, and is enabled from construction.
 */
package app.callbacks;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import com.huawei.mate10.wallpaper.MainActivityMate;
import com.huawei.mate10.wallpaper.R;

/**
 * Back callback whose role is picked by kind: 2 on the main screen goes back to the Home tab
 * from any other tab and finishes on Home; 3 finishes the details screen.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final Activity target;
    public final int kind;

    public BackCallback(Activity target, int kind) {
        super(true);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        if (kind == 2) {
            MainActivityMate activity = (MainActivityMate) target;
            // A null tag also counts as not Home, so back then selects the Home tab.
            if (!"1".equals(activity.activeFragment.getTag())) {
                // Returning here keeps the activity open.
                activity.binding.bottomNavigation.setSelectedItemId(R.id.nav_home);
                return;
            }
        }
        // Reached on the Home tab for kind 2, and always for every other kind.
        target.finish();
    }
}
