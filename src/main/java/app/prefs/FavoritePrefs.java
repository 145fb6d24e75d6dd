/*
 * Static helpers with no state of their own. Favourite flags live in the add_favorite preferences,
 * one key per wallpaper id, and the time of the last result dialog lives in ads_prefs. Every
 * snackbar goes through Snackbar.make on the given coordinator, and the coloured ones get a
 * background colour. Both store helpers share openStore, which checks the network before starting
 * any intent and falls back from the store app to the store's web page.
 */
package app.prefs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.huawei.mate10.wallpaper.R;

import app.inapp.MessageCallback;

/**
 * Favourite flags (shared preferences "add_favorite"), name formatting, network state, messages on
 * the screen's coordinator and the store links.
 */
public final class FavoritePrefs {
    private FavoritePrefs() {
    }

    /** "nature_dark" or "nature dark" becomes "Nature Dark". */
    public static String formatName(String name) {
        StringBuilder sb = new StringBuilder();
        // Underscores become spaces and trimming comes before the split, so leading spaces give no
        // empty word; an empty name yields one empty word, which is skipped, and returns "".
        for (String word : name.replace('_', ' ').trim().split("\\s+")) {
            if (word.isEmpty()) continue;
            if (sb.length() > 0) sb.append(' ');
            // Only the first letter changes, so "NIGHT sky" becomes "NIGHT Sky".
            sb.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return sb.toString();
    }

    public static boolean isFavorite(Context context, int id) {
        // Example: id 12 reads wallpaper_12_favorite, and a wallpaper that was never set reads
        // false.
        return context.getSharedPreferences("add_favorite", Context.MODE_PRIVATE).getBoolean("wallpaper_" + id + "_favorite", false);
    }

    public static void setFavorite(Context context, int id, boolean favorite) {
        // apply() updates the in-memory preferences at once, so isFavorite sees the change, and
        // writes to disk in the background.
        context.getSharedPreferences("add_favorite", Context.MODE_PRIVATE).edit().putBoolean("wallpaper_" + id + "_favorite", favorite).apply();
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showMessage(Context context, CoordinatorLayout coordinator, String message) {
        Snackbar.make(coordinator, message, Snackbar.LENGTH_LONG).show();
    }

    public static void showColoredMessage(Context context, CoordinatorLayout coordinator, String message, int duration, int colorRes) {
        Snackbar snackbar = Snackbar.make(coordinator, message, duration);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, colorRes));
        snackbar.show();
    }

    public static void showSuccessSnackbar(Context context, CoordinatorLayout coordinator) {
        showColoredMessage(context, coordinator, "Wallpaper Set Successfully :)", Snackbar.LENGTH_LONG, R.color.colorSuccess);
    }

    public static void showFailureSnackbar(Context context, CoordinatorLayout coordinator, boolean longDuration) {
        showColoredMessage(context, coordinator, "Wallpaper Setting Failed :(",
                longDuration ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT, R.color.colorError);
    }

    public static void showError(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Remembers when a result dialog was last shown. */
    public static void markResultDialogShown(Context context) {
        // Each call overwrites the previous time with the current wall-clock milliseconds.
        context.getSharedPreferences("ads_prefs", Context.MODE_PRIVATE).edit().putLong("last_result_dialog", System.currentTimeMillis()).apply();
    }

    /** Opens this app's store page, or says there is no network. */
    public static void openStorePage(Context context, CoordinatorLayout coordinator, boolean newTask) {
        // The path is details?id= followed by this app's package name.
        openStore(context, coordinator, "details?id=" + context.getPackageName(), newTask);
    }

    /** Asks the store for an in-app review and shows it when granted; a failed request is logged. */
    public static void requestReview(Activity activity) {
        final ReviewManager manager = ReviewManagerFactory.create(activity);
        // launchReviewFlow runs only after requestReviewFlow succeeds, using the ReviewInfo it
        // returned.
        manager.requestReviewFlow().addOnSuccessListener(info -> manager.launchReviewFlow(activity, info))
                .addOnFailureListener(new MessageCallback(18));
    }

    /** Opens the store's list of this developer's apps, or says there is no network. */
    public static void openMoreApps(Context context, CoordinatorLayout coordinator) {
        // Uri.encode escapes the app name, so spaces and reserved characters stay inside the query
        // value.
        openStore(context, coordinator, "search?q=pub:" + Uri.encode(context.getString(R.string.app_name)), false);
    }

    private static void openStore(Context context, CoordinatorLayout coordinator, String path, boolean newTask) {
        // Offline, only the network_error snackbar shows and no intent is started.
        if (!isConnected(context)) {
            showMessage(context, coordinator, context.getString(R.string.network_error));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + path));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, so callers holding such a context pass newTask as true.
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only ActivityNotFoundException is caught: when no app handles the market scheme, the
        // same path opens as the store's web page.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + path)));
        }
    }
}
