/*
 * Static helper that reads the night bits of a context's current configuration.
 */
package adapters;

import android.content.Context;
import android.content.res.Configuration;

/** Tells whether the context shows the night (dark) theme. */
public final class BindingAdapters {
  private BindingAdapters() {
  }

  public static boolean isDarkMode(Context context) {
    // The mask keeps only the night bits, so an undefined or "no" night mode both give false.
    return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
        == Configuration.UI_MODE_NIGHT_YES;
  }
}
