/*
 * One object answers three callbacks for MainActivityMate. Tab taps swap fragments through the
 * activity's fragmentManager and its activeFragment field. The two consent callbacks chain into
 * showing the consent form and then starting ads through initAds.
 */
package main;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.huawei.mate10.wallpaper.MainActivityMate;
import com.huawei.mate10.wallpaper.R;

/**
 * The main screen's listener: a bottom-navigation tap shows the tab's fragment (tags "1" to "4")
 * and hides the active one; a finished consent update shows the consent form if one is required,
 * and once it is dismissed ads start when they may be requested.
 */
public final class NavigationListener implements NavigationBarView.OnItemSelectedListener,
        ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentForm.OnConsentFormDismissedListener {
    public final MainActivityMate activity;

    public NavigationListener(MainActivityMate activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // Any id other than home, wallpapers or favorite maps to "4", so an unlisted item shows
        // the fourth tab.
        final String tag = id == R.id.nav_home ? "1" : id == R.id.nav_wallpapers ? "2" : id == R.id.nav_favorite ? "3" : "4";
        final Fragment fragment = activity.fragmentManager.findFragmentByTag(tag);
        // Hiding and showing in one transaction keeps both fragments and their state alive instead
        // of replacing them. activeFragment is updated afterwards, so the next tap hides this one.
        activity.fragmentManager.beginTransaction().hide(activity.activeFragment).show(fragment).commit();
        activity.activeFragment = fragment;
        // Returning true lets the bar mark the tapped item as selected.
        return true;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, this);
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // formError is not inspected: ads start whenever canRequestAds is true, even if the form
        // failed.
        if (activity.consentInformation.canRequestAds()) {
            activity.initAds();
        }
    }
}
