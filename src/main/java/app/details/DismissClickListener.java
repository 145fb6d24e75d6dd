/*
 * Dialog button listener that dismisses the dialog, whichever button was pressed.
 */
package app.details;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int initialIndex = DetailsFragment.INITIAL_INDEX;
        dialog.dismiss();
    }
}
