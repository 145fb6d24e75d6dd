/*
 * Hosts one details-screen fragment in the host_fragment container of a bound layout, after
 * checking that both required containers exist. On a fresh start it picks the fragment from the
 * intent extras. "wallpapers" and "favorite" build a details fragment for the passed wallpaper
 * item, and any other non-null name builds a category list fragment. The tag of the added fragment
 * is kept in currentFragmentTag, so onSaveInstanceState can find that fragment and store it under
 * FRAGMENT_KEY, and onCreate can put it back after recreation. It also starts an ad loader in the
 * lifecycle scope and registers a back callback.
 */
package com.huawei.mate10.wallpaper.activitys;

import android.os.Bundle;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import binding.LayoutBinding;

import com.huawei.mate10.wallpaper.R;

import app.update.CoroutineLauncher;

import details.CategoryWallpapersFragment;
import app.details.DetailsFragment;

import factory.DetailsFragmentFactory;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LifecycleOwnerKt;

import app.callbacks.BackCallback;
import app.model.WallpaperItem;

import app.wallpaper2.DetailsAdLoader;

public final class DetailsActivityMate extends AppCompatActivity {

    /** Key of the shown fragment in the saved state. */
    public static final String FRAGMENT_KEY = "details_fragment";

    /**
     * Set in onCreate only after both containers are found; it holds the root layout and the two
     * frame containers.
     */
    public LayoutBinding binding;

    /**
     * Name from the "fragment_name" extra; it is read only on a fresh start, so it stays null
     * after recreation.
     */
    public String fragmentName;

    /**
     * Assigned in onCreate before any transaction; every later read throws an
     * uninitialized-property exception if it is still null.
     */
    public FragmentManager fragmentManager;

    /**
     * Wallpaper passed as the "model_item" extra; it is null when the extra is missing or of
     * another type, and then no details fragment is added.
     */
    public WallpaperItem modelItem;

    public final BackCallback backPressedCallback = new BackCallback(this, 3);

    /**
     * Tag of the fragment last placed in host_fragment; onSaveInstanceState finds the fragment by
     * this tag, so it must match the tag given to replace.
     */
    public String currentFragmentTag = "detailsFragment";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final View rootView = getLayoutInflater().inflate(R.layout.activity_details_mate, null, false);

        // Id of the view reported when a required view is missing
        int missingViewId = R.id.ads_view_container;
        final FrameLayout adsViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ads_view_container);

        if (adsViewContainer != null) {

            // Switched before the second lookup, so the exception at the end names host_fragment
            // if that container is the one missing.
            missingViewId = R.id.host_fragment;
            final FrameLayout hostFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.host_fragment);

            if (hostFragment != null) {

                // Reached only when both containers exist; otherwise control falls through to the
                // throw at the end of onCreate.
                this.binding = new LayoutBinding((ConstraintLayout) rootView, adsViewContainer, hostFragment, 20);

                setContentView(binding.getRoot());

                // Hide the action bar
                final ActionBar actionBar = getSupportActionBar();

                if (actionBar != null && actionBar.isShowing()) {
                    actionBar.hide();
                }

                // Runs the ad loader in this activity's lifecycle scope, so it is cancelled when
                // the activity is destroyed.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new DetailsAdLoader(this, null), 3);

                final FragmentManager supportFragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                this.fragmentManager = supportFragmentManager;

                // A null state means a fresh start; after recreation the fragment comes from the
                // saved bundle instead of the intent.
                if (savedInstanceState == null) {

                    final Bundle extras = getIntent().getExtras();
                    fragmentName = extras != null ? extras.getString("fragment_name") : null;

                    final Parcelable parcelableExtra = getIntent().getParcelableExtra("model_item");
                    modelItem = parcelableExtra instanceof WallpaperItem ? (WallpaperItem) parcelableExtra : null;

                    // Intrinsics.areEqual accepts null, so a missing name falls to the last
                    // branch, which then adds nothing.
                    if (Intrinsics.areEqual(fragmentName, "wallpapers")) {

                        final WallpaperItem item = modelItem;
                        final DetailsFragment fragment;
                        if (item != null) {
                            // Example: fragment_name "wallpapers" with an item gives a details
                            // fragment of type "all_wallpapers", tagged "detailsFragment".
                            fragment = DetailsFragmentFactory.newInstance("all_wallpapers", item);
                        } else {
                            fragment = null;
                        }

                        if (fragment != null) {
                            final FragmentManager fragmentManager = this.fragmentManager;
                            if (fragmentManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
                                throw null;
                            }
                            final FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.host_fragment, fragment, "detailsFragment");
                            transaction.commit();
                        }
                        // The tag is set even when no fragment was added; a later save then finds
                        // nothing under it and stores no fragment.
                        currentFragmentTag = "detailsFragment";
                    } else if (Intrinsics.areEqual(fragmentName, "favorite")) {

                        final WallpaperItem item = modelItem;
                        final DetailsFragment fragment;
                        if (item != null) {
                            fragment = DetailsFragmentFactory.newInstance("favorite_wallpapers", item);
                        } else {
                            fragment = null;
                        }

                        if (fragment != null) {
                            final FragmentManager fragmentManager = this.fragmentManager;
                            if (fragmentManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
                                throw null;
                            }
                            final FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.host_fragment, fragment, "favoriteFragment");
                            transaction.commit();
                        }
                        currentFragmentTag = "favoriteFragment";

                    } else {
                        // Any other name is taken as a category: for example "nature" gives a
                        // category fragment whose arguments carry categoryName "nature".
                        final String categoryName = fragmentName;
                        final CategoryWallpapersFragment fragment;
                        if (categoryName != null) {
                            fragment = new CategoryWallpapersFragment();
                            final Bundle arguments = new Bundle();
                            arguments.putString("categoryName", categoryName);
                            fragment.setArguments(arguments);
                        } else {
                            fragment = null;
                        }

                        if (fragment != null) {
                            final FragmentManager fragmentManager = this.fragmentManager;
                            if (fragmentManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
                                throw null;
                            }
                            final FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.host_fragment, fragment, "categoryWallpapers");
                            transaction.commit();
                        }
                        currentFragmentTag = "categoryWallpapers";
                    }
                } else {

                    // The fragment comes back from the saved bundle and is added again under its
                    // own stored tag, which currentFragmentTag takes for the next save.
                    final Fragment restoredFragment = supportFragmentManager.getFragment(savedInstanceState, FRAGMENT_KEY);
                    // The tag is read here only to log it.
                    if (restoredFragment != null){
                        String tag = restoredFragment.getTag();
                        if (tag != null)
                            Log.i("frag", "oncreate "+tag);
                    }

                    if (restoredFragment != null) {
                        final FragmentManager fragmentManager = this.fragmentManager;
                        if (fragmentManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
                            throw null;
                        }
                        final FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.host_fragment, restoredFragment, restoredFragment.getTag());
                        transaction.commit();
                        currentFragmentTag = restoredFragment.getTag();
                    }
                }

                // Registered with this activity as owner, so the callback is active only while the
                // activity is at least started.
                getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
                return;
            }
        }

        // Reached only when a container lookup returned null; the message names the id then held
        // in missingViewId.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingViewId)));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        final FragmentManager fragmentManager = this.fragmentManager;
        if (fragmentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
            throw null;
        }
        // If no fragment carries this tag, the bundle gets no FRAGMENT_KEY entry and onCreate
        // restores nothing after recreation.
        final Fragment fragment = fragmentManager.findFragmentByTag(currentFragmentTag);
        if (fragment != null) {
            final FragmentManager stateFragmentManager = this.fragmentManager;
            if (stateFragmentManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
                throw null;
            }
            // putFragment stores a reference that getFragment in onCreate resolves after
            // recreation.
            stateFragmentManager.putFragment(outState, FRAGMENT_KEY, fragment);
            String tag = fragment.getTag();
            if (tag != null)
                Log.i("frag", "onSaveInstanceState "+tag);
        }
    }
}
