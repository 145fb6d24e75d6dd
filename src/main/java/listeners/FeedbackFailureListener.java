/*
 * Shows a failure's message on the settings screen through FavoritePrefs.showMessage, anchored to
 * the fragment's coordinator view.
 */
package listeners;

import com.google.android.gms.tasks.OnFailureListener;

import app.details.SettingsFragment;
import app.prefs.FavoritePrefs;

/** Failure listener whose role is picked by kind: 27 tells the settings screen its feedback failed. */
public final class FeedbackFailureListener implements OnFailureListener {
    public final int kind;
    public final Object target;

    public FeedbackFailureListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception exception) {
        SettingsFragment fragment = (SettingsFragment) target;
        // String.valueOf turns a null message into the text "null" instead of passing null on.
        FavoritePrefs.showMessage(fragment.requireContext(), fragment.binding.coordinator, String.valueOf(exception.getMessage()));
    }
}
