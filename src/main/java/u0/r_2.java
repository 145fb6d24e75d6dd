package u0;

import app.details.SettingsFragment;
import app.functions.OneArgFunction;
import app.prefs.FavoritePrefs;

/** Callback whose role is picked by kind: 10 tells the settings screen its feedback was sent. */
public final class r_2 implements OneArgFunction {
    public final int kind;
    public final Object target;

    public r_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        SettingsFragment fragment = (SettingsFragment) target;
        FavoritePrefs.showMessage(fragment.requireContext(), fragment.binding.coordinator, "Thanks for your feedback, mail sent successfully");
        return kotlin.Unit.INSTANCE;
    }
}
