/*
 * Shows a fixed thank-you message on the settings screen through FavoritePrefs.showMessage. The
 * callback's value is ignored, and it returns Unit.INSTANCE, as a Kotlin Function1 returning Unit
 * must.
 */
package listeners;

import app.details.SettingsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.prefs.FavoritePrefs;

/** Callback whose role is picked by kind: 10 tells the settings screen its feedback was sent. */
public final class FeedbackSentCallback implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public FeedbackSentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // target must be a SettingsFragment, and requireContext throws IllegalStateException if
        // the fragment is no longer attached.
        SettingsFragment fragment = (SettingsFragment) target;
        FavoritePrefs.showMessage(fragment.requireContext(), fragment.binding.coordinator, "Thanks for your feedback, mail sent successfully");
        return Unit.INSTANCE;
    }
}
