package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.e_2;

import app.model.LoadingDialogData;

/**
 * Holds the text view and the LoadingDialogData whose message the subclass shows.
 */
public abstract class TextBindingBase extends e_2 {
    public static final int NO_ID = 0;
    public LoadingDialogData item;
    public final AppCompatTextView textView;

    public TextBindingBase(View view, AppCompatTextView appCompatTextView) {
        super(view);
        this.textView = appCompatTextView;
    }
}
