package com.huawei.mate10.wallpaper.activitys;

import android.os.Bundle;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.t;

import binding.LayoutBinding;

import com.huawei.mate10.wallpaper.R;

import app.update.i_2;

import details.CategoryWallpapersFragment;
import app.details.DetailsFragment;

import f.p_2;
import f.y0_2;

import factory.DetailsFragmentFactory;

import fe.w_2;

import k6.a_2;

import model.WallpaperItem;

import app.wallpaper2.DetailsAdLoader;

/**
 * Hosts one of three fragments chosen by the "fragment_name" extra. After recreation it re-adds
 * the fragment restored from the saved state instead of building a new one.
 */
public final class DetailsActivityMate extends p_2 {

    public LayoutBinding binding;

    public String fragmentName;

    public m0_2 fragmentManager;

    public WallpaperItem modelItem;

    public final z_2 backPressedCallback = new z_2(this, 3);

    /**
     * Tag used to find the shown fragment when state is saved. It must match the tag the fragment
     * was added under.
     */
    public String currentFragmentTag = "detailsFragment";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final View inflate = getLayoutInflater().inflate(R.layout.activity_details_mate, null, false);

        // Id of the view reported when a required view is missing
        int missingViewId = R.id.ads_view_container;
        // Both views are required. missingViewId is moved forward before each lookup, so the
        // exception at the end names the first view not found.
        final FrameLayout adsViewContainer = (FrameLayout) w_2.v(inflate, R.id.ads_view_container);

        if (adsViewContainer != null) {

            missingViewId = R.id.host_fragment;
            final FrameLayout hostFragment = (FrameLayout) w_2.v(inflate, R.id.host_fragment);

            if (hostFragment != null) {

                this.binding = new LayoutBinding((ConstraintLayout) inflate, adsViewContainer, hostFragment, 20);

                setContentView(binding.getRoot());

                // Hide the action bar
                final y0_2 actionBar = s();

                if (actionBar != null && !actionBar.p) {
                    actionBar.p = true;
                    actionBar.A(false);
                }

                i_2.C(a_2.q(this), null, 0, new DetailsAdLoader(this, null), 3);

                final m0_2 supportFragmentManager = p();
                mc.a_2.h(supportFragmentManager, "getSupportFragmentManager(...)");
                this.fragmentManager = supportFragmentManager;

                // A fresh start reads the intent extras. fragmentName and modelItem are set only
                // in this branch and stay null after recreation.
                if (savedInstanceState == null) {

                    final Bundle extras = getIntent().getExtras();
                    fragmentName = extras != null ? extras.getString("fragment_name") : null;

                    final Parcelable parcelableExtra = getIntent().getParcelableExtra("model_item");
                    modelItem = parcelableExtra instanceof WallpaperItem ? (WallpaperItem) parcelableExtra : null;

                    // "wallpapers" and "favorite" both need a WallpaperItem under "model_item".
                    // Without one no fragment is added, but currentFragmentTag is still set.
                    if (mc.a_2.b(fragmentName, "wallpapers")) {

                        final WallpaperItem item = modelItem;
                        final DetailsFragment fragment;
                        if (item != null) {
                            fragment = DetailsFragmentFactory.newInstance("all_wallpapers", item);
                        } else {
                            fragment = null;
                        }

                        if (fragment != null) {
                            final m0_2 fragmentManager = this.fragmentManager;
                            if (fragmentManager == null) {
                                mc.a_2.I("fragmentManager");
                                throw null;
                            }
                            final androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                            transaction.j(fragment, "detailsFragment");
                            transaction.d(false);
                        }
                        currentFragmentTag = "detailsFragment";
                    } else if (mc.a_2.b(fragmentName, "favorite")) {

                        final WallpaperItem item = modelItem;
                        final DetailsFragment fragment;
                        if (item != null) {
                            fragment = DetailsFragmentFactory.newInstance("favorite_wallpapers", item);
                        } else {
                            fragment = null;
                        }

                        if (fragment != null) {
                            final m0_2 fragmentManager = this.fragmentManager;
                            if (fragmentManager == null) {
                                mc.a_2.I("fragmentManager");
                                throw null;
                            }
                            final androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                            transaction.j(fragment, "favoriteFragment");
                            transaction.d(false);
                        }
                        currentFragmentTag = "favoriteFragment";

                    } else {
                        // Any other non-null name is taken as a category name. A null name, from
                        // missing extras or key, adds nothing and still sets the tag to
                        // "categoryWallpapers".
                        final String str = fragmentName;
                        final CategoryWallpapersFragment fragment;
                        if (str != null) {
                            fragment = new CategoryWallpapersFragment();
                            final Bundle arguments = new Bundle();
                            arguments.putString("categoryName", str);
                            fragment.V(arguments);
                        } else {
                            fragment = null;
                        }

                        if (fragment != null) {
                            final m0_2 fragmentManager = this.fragmentManager;
                            if (fragmentManager == null) {
                                mc.a_2.I("fragmentManager");
                                throw null;
                            }
                            final androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                            transaction.j(fragment, "categoryWallpapers");
                            transaction.d(false);
                        }
                        currentFragmentTag = "categoryWallpapers";
                    }
                } else {

                    // The fragment comes back from the saved bundle and is added again under its
                    // own stored tag. currentFragmentTag is not updated here and keeps its initial
                    // value.
                    final t restoredFragment = supportFragmentManager.D(savedInstanceState);
                    if (restoredFragment != null){
                        String str = restoredFragment.Z;
                        if (str != null)
                            Log.i("frag", "oncreate "+str);
                    }

                    if (restoredFragment != null) {
                        final m0_2 fragmentManager2 = this.fragmentManager;
                        if (fragmentManager2 == null) {
                            mc.a_2.I("fragmentManager");
                            throw null;
                        }
                        final androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager2);
                        transaction.j(restoredFragment, restoredFragment.Z);
                        transaction.d(false);
                    }
                }

                n().a(this, backPressedCallback);
                return;
            }
        }

        // Reached only when one of the two required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingViewId)));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        mc.a_2.i(outState, "outState");
        mc.a_2.i(outPersistentState, "outPersistentState");
        super.onSaveInstanceState(outState, outPersistentState);
        final m0_2 fragmentManager = this.fragmentManager;
        if (fragmentManager == null) {
            mc.a_2.I("fragmentManager");
            throw null;
        }
        // Only the fragment found under currentFragmentTag is passed on with outState. When none
        // is found, nothing beyond the superclass state is added.
        final t fragment = fragmentManager.C(currentFragmentTag);
        if (fragment != null) {
            final m0_2 fragmentManager2 = this.fragmentManager;
            if (fragmentManager2 == null) {
                mc.a_2.I("fragmentManager");
                throw null;
            }
            com.huawei.mate10.wallpaper.R(outState, fragment);
            String str = fragment.Z;
            if (str != null)
                Log.i("frag", "onSaveInstanceState "+str);
        }
    }
}
