/*
 * Runs the app's main screen. onCreate checks the layout's four required views, hides the action
 * bar and asks for the notification permission. It then fetches the messaging token, records the
 * first launch and may request a review. It also starts the in-app update check and the ad consent
 * request, and sets up four fragments in one container with one shown. The shown fragment lives in
 * activeFragment and is saved under ACTIVE_FRAGMENT_KEY, so a recreated activity shows it again.
 * onResume and onPause register and unregister the update helper's install listener, which needs
 * inAppUpdateManager set by onCreate.
 */
package com.huawei.mate10.wallpaper;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.viewbinding.ViewBindings;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import layouts.ActivityMainBinding;

import privacy.BindingAdapters;

import app.prefs.FavoritePrefs;

import handlers.UpdateCallback;

import app.callbacks.BackCallback;
import app.details.FavoriteFragment;
import app.details.FunctionConsumer;
import fragments.HomeFragment;
import app.details.DetailsFragment;
import app.details.SettingsFragment;

import androidx.lifecycle.LifecycleOwnerKt;

import app.update.CoroutineLauncher;
import app.update.InAppUpdateHelper;

import app.inapp.MessageCallback;

import listeners.TokenListener;

import main.AdsCoroutine;
import main.NavigationListener;

public final class MainActivityMate extends AppCompatActivity {
    public static final int NO_FLAGS;
    /**
     * Bundle key under which onSaveInstanceState stores the shown fragment and onCreate reads it
     * back; both sides must use the same key.
     */
    public static final String ACTIVE_FRAGMENT_KEY = "active_fragment";
    
    /**
     * Set in onCreate after the view checks pass; code that reads it earlier throws
     * UninitializedPropertyAccessException through the Intrinsics checks.
     */
    public ActivityMainBinding binding;
    public FragmentManager fragmentManager;
    /**
     * The fragment currently visible in nav_host_fragment; onCreate sets it to the home fragment
     * on a fresh start, or to the saved one on recreation.
     */
    public Fragment activeFragment;
    public ConsentInformation consentInformation;
    /**
     * Guards initAds, so the ad coroutine is not launched again once the flag is set.
     */
    public final AtomicBoolean adsRequested = new AtomicBoolean(false);
    /**
     * Created in onCreate; onResume and onPause use it, so they throw if onCreate did not get that
     * far.
     */
    public InAppUpdateHelper inAppUpdateManager;
    public long startTime;
    
    public final ActivityResultLauncher<String> permissionLauncher;

    public final BackCallback backPressedCallback;

    static {
        NO_FLAGS = 0;
    }

    /**
     * The permission launcher is registered here, at construction, because
     * registerForActivityResult has to be called before the activity is started; onCreate only
     * launches it.
     */
    public MainActivityMate() {
        final ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        permissionLauncher = registerForActivityResult(contract, new MessageCallback(16));
        backPressedCallback = new BackCallback(this, 2);
    }

    /**
     * Shows or hides the ad container: visible uses 0 (View.VISIBLE), otherwise 8 (View.GONE,
     * which also gives up its layout space). It throws if called before onCreate has set binding.
     */
    public static final void setAdContainerVisible(final MainActivityMate activity, final boolean visible) {
        final View frameLayout;
        final int visibility;
        if (visible) {
            final ActivityMainBinding binding = activity.binding;
            if (binding == null) {
                // The Kotlin runtime call throws UninitializedPropertyAccessException itself, so
                // the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            frameLayout = (FrameLayout) binding.adViewContainer;
            visibility = 0;
        } else {
            final ActivityMainBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            frameLayout = (FrameLayout) binding.adViewContainer;
            visibility = 8;
        }
        frameLayout.setVisibility(visibility);
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        
        // Inflated without a parent, so the root is a standalone ConstraintLayout that
        // setContentView then installs.
        final View view = getLayoutInflater().inflate(R.layout.activity_main_mate, null, false);
        // missingId always holds the id about to be looked up. If a lookup returns null, the
        // nested ifs fall through and the exception at the end names that id. For example, with
        // the ad container found but bottom_navigation absent, the message names
        // R.id.bottom_navigation.
        int missingId = R.id.ad_view_container;
        final FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_view_container);
        if (adViewContainer != null) {
            missingId = R.id.bottom_navigation;
            final BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(view,
                    R.id.bottom_navigation);
            if (bottomNavigation != null) {
                missingId = R.id.coordinator;
                final CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(view,
                        R.id.coordinator);
                if (coordinator != null) {
                    missingId = R.id.nav_host_fragment;
                    final FrameLayout navHost = (FrameLayout) ViewBindings.findChildViewById(view,
                            R.id.nav_host_fragment);
                    if (navHost != null) {
                        final ConstraintLayout rootLayout = (ConstraintLayout) view;
                        final ActivityMainBinding mainBinding = new ActivityMainBinding(rootLayout, adViewContainer,
                                bottomNavigation, coordinator, navHost, 16);
                        binding = mainBinding;
                        final ConstraintLayout root;
                        switch (16) {
                            case 16:
                                root = (ConstraintLayout) mainBinding.root;
                                break;
                            default:
                                root = (ConstraintLayout) mainBinding.root;
                                break;
                        }
                        setContentView(root);
                        
                        // Hide the action bar
                        final ActionBar supportActionBar = getSupportActionBar();
                        if (supportActionBar != null) {
                            supportActionBar.hide();
                        }
                        
                        // 0 is PackageManager.PERMISSION_GRANTED. The prompt launches only when
                        // the permission is missing, and its result goes to the MessageCallback
                        // registered in the constructor.
                        boolean granted = ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0;
                        if (!granted) {
                            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                        }
                        
                        final TokenListener listener;
                        listener = new TokenListener(0);
                        
                        // The token fetch is asynchronous; TokenListener receives the completed
                        // task.
                        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(listener);
                        
                        // Remember the time of the first launch
                        final SharedPreferences sharedPreferences = getSharedPreferences("install_date", 0);
                        // Mode 0 is MODE_PRIVATE. The key is written only when absent, so it keeps
                        // the first launch time on later starts; apply writes it in the
                        // background.
                        if (!sharedPreferences.contains("install_date_key")) {
                            final long currentTimeMillis = System.currentTimeMillis();
                            final SharedPreferences.Editor putLong = sharedPreferences.edit().putLong("install_date_key", currentTimeMillis);
                            putLong.apply();
                        }
                        
                        long daysSinceInstall;
                        // The count comes from the stored install time; a second call below
                        // computes it again for the log line.
                        daysSinceInstall = BindingAdapters.daysSinceInstall(this);
                        // FavoritePrefs.requestReview runs only when daysSinceInstall reports 2 or more.
                        // On the first two days it is skipped.
                        if (daysSinceInstall >= 2L) {
                            Log.i("install", "days is " + BindingAdapters.daysSinceInstall(this));
                            FavoritePrefs.requestReview(this);
                        }
                        
                        final ActivityMainBinding coordinatorBinding;
                        coordinatorBinding = binding;
                        if (coordinatorBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final CoordinatorLayout updateCoordinator = (CoordinatorLayout) coordinatorBinding.coordinator;
                        InAppUpdateHelper updateHelper;
                        updateHelper = new InAppUpdateHelper(this, updateCoordinator);
                        
                        // Stored in the field so onResume and onPause reach the same helper and
                        // the same listener object.
                        inAppUpdateManager = updateHelper;
                        final AppUpdateManager appUpdateManager;
                        appUpdateManager = (AppUpdateManager) updateHelper.appUpdateManager;
                        
                        final UpdateCallback updateCallback = new UpdateCallback(12, updateHelper);
                        // The update-info success callback is delivered on the main thread.
                        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new FunctionConsumer(1, updateCallback));
                        
                        // Consent is requested on every onCreate, including recreation.
                        requestConsent();
                        
                        final FragmentManager supportFragmentManager = getSupportFragmentManager();
                        // Kept in a field because the fragment setup below and onSaveInstanceState
                        // both use it.
                        this.fragmentManager = supportFragmentManager;
                        
                        // A null bundle means a fresh start. All four fragments are added at once
                        // with tags "1" to "4", and all stay in the container, with only home
                        // shown.
                        if (bundle == null) {
                            final HomeFragment homeFragment = new HomeFragment();
                            final DetailsFragment detailsFragment = new DetailsFragment();
                            final FavoriteFragment favoriteFragment = new FavoriteFragment();
                            final SettingsFragment settingsFragment = new SettingsFragment();
                            final FragmentManager fragmentManager = this.fragmentManager;
                            if (fragmentManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
                                throw null;
                            }
                            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.add(R.id.nav_host_fragment, homeFragment, "1");
                            fragmentTransaction.add(R.id.nav_host_fragment, detailsFragment, "2");
                            fragmentTransaction.add(R.id.nav_host_fragment, favoriteFragment, "3");
                            fragmentTransaction.add(R.id.nav_host_fragment, settingsFragment, "4");
                            
                            fragmentTransaction.hide(settingsFragment);
                            fragmentTransaction.hide(favoriteFragment);
                            fragmentTransaction.hide(detailsFragment);
                            fragmentTransaction.show(homeFragment);
                            // commit is asynchronous, so the fragments attach after this point,
                            // while activeFragment is set right away.
                            fragmentTransaction.commit();
                            this.activeFragment = homeFragment;
                        } else {
                            // On recreation the FragmentManager has already restored the
                            // fragments. getFragment returns the one saved under
                            // ACTIVE_FRAGMENT_KEY, and checkNotNull throws if none was saved.
                            final Fragment restoredFragment = supportFragmentManager.getFragment(bundle, ACTIVE_FRAGMENT_KEY);
                            Intrinsics.checkNotNull(restoredFragment);
                            this.activeFragment = restoredFragment;
                            
                            final FragmentManager fragmentManager = this.fragmentManager;
                            if (fragmentManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
                                throw null;
                            }
                            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            final FragmentManager restoredFragmentManager;
                            restoredFragmentManager = this.fragmentManager;
                            
                            if (restoredFragmentManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
                                throw null;
                            }
                            // Hides every restored fragment except the active one, then shows that
                            // one, so exactly one is visible after this transaction whatever state
                            // was saved.
                            for (final Fragment fragment : restoredFragmentManager.getFragments()) {
                                final Fragment activeFragment = this.activeFragment;
                                if (activeFragment == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("activeFragment");
                                    throw null;
                                }
                                if (!Intrinsics.areEqual(fragment, activeFragment)) {
                                    fragmentTransaction.hide(fragment);
                                }
                            }
                            final Fragment shownFragment = this.activeFragment;
                            if (shownFragment == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activeFragment");
                                throw null;
                            }
                            fragmentTransaction.show(shownFragment);
                            fragmentTransaction.commit();
                        }
                        
                        // The bottom bar's selection handler gets the activity itself.
                        final ActivityMainBinding navigationBinding = binding;
                        if (navigationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((BottomNavigationView) navigationBinding.bottomNavigation).setOnItemSelectedListener(new NavigationListener(this));
                        
                        // Added with this activity as owner, so the callback is active only while
                        // the activity is started and is removed when the activity is destroyed.
                        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
                        return;
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message names the resource held in
        // missingId.
        final String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
    
    /**
     * Stores a reference to the active fragment, which onCreate resolves with getFragment, rather
     * than its contents. Throws if fragmentManager or activeFragment was never set.
     */
    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        final FragmentManager fragmentManager = this.fragmentManager;
        if (fragmentManager != null) {
            final Fragment activeFragment = this.activeFragment;
            if (activeFragment != null) {
                fragmentManager.putFragment(bundle, ACTIVE_FRAGMENT_KEY, activeFragment);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activeFragment");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
            throw null;
        }
    }
    
    /**
     * Registers the install listener each time the activity comes to the foreground; onPause
     * unregisters the same object, so each registration is paired with a removal.
     */
    @Override
    public final void onResume() {
        super.onResume();
        final InAppUpdateHelper helper = this.inAppUpdateManager;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inAppUpdateManager");
            throw null;
        }
        final AppUpdateManager appUpdateManager = (AppUpdateManager) helper.appUpdateManager;
        final InstallStateUpdatedListener listener = (InstallStateUpdatedListener) helper.installListener;
        
        appUpdateManager.registerListener(listener);
    }
    
    @Override
    public final void onPause() {
        super.onPause();
        final InAppUpdateHelper helper = this.inAppUpdateManager;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inAppUpdateManager");
            throw null;
        }
        final AppUpdateManager appUpdateManager = (AppUpdateManager) helper.appUpdateManager;
        final InstallStateUpdatedListener listener = (InstallStateUpdatedListener) helper.installListener;
        
        appUpdateManager.unregisterListener(listener);
    }
    
    /**
     * Checks and then sets adsRequested before launching, so a repeat call after the first returns
     * at once. AdsCoroutine runs in the activity's lifecycle scope, which is cancelled when the
     * activity is destroyed.
     */
    public final void initAds() {
        final AtomicBoolean adsRequested = this.adsRequested;
        if (adsRequested.get()) {
            return;
        }
        adsRequested.set(true);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new AdsCoroutine(this, null), 3);
    }
    
    /**
     * Builds the request parameters with underAge set to false and stores the consent info on the
     * activity. It then requests the consent update, passing NavigationListener and
     * MessageCallback(17).
     */
    public final void requestConsent() {
        final ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
        builder.setTagForUnderAgeOfConsent(false);
        final ConsentRequestParameters parameters = builder.build();
        final ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
        this.consentInformation = consentInformation;

        final ConsentInformation storedConsentInformation;
        final NavigationListener navigationListener = new NavigationListener(this);
        final MessageCallback messageCallback = new MessageCallback(17);
        // The update runs asynchronously, with navigationListener and messageCallback as its
        // callbacks. The canRequestAds check below runs right away on the state already held, not
        // after the update finishes.
        consentInformation.requestConsentInfoUpdate(this, parameters, navigationListener, messageCallback);
        
        storedConsentInformation = this.consentInformation;
        if (storedConsentInformation != null) {
            if (storedConsentInformation.canRequestAds()) {
                initAds();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
    }
}
