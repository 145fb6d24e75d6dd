/*
 * Holds the one text view of the loading layout and the LoadingDialogData shown in it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.LoadingDialogData;

public abstract class TextBindingBase extends ViewDataBinding {
    public static final int INIT_FLAG = 0;
    /**
     * Setting this does not rebind; invalidateAll() must follow.
     */
    public LoadingDialogData item;
    public final AppCompatTextView textView;

    public TextBindingBase(View view, AppCompatTextView textView) {
        super((Object) null, view, 0);
        this.textView = textView;
    }
}
