/*
 * Keeps the button and label views of the action-button item layout and the FabItem the subclass
 * binds into them.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.model.FabItem;

public abstract class FabItemBindingBase extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final FloatingActionButton fab;
    /**
     * Reassigning it needs invalidateAll() before the views change.
     */
    public FabItem item;
    public final AppCompatTextView labelView;

    public FabItemBindingBase(View view, FloatingActionButton fab, AppCompatTextView labelView) {
        super((Object) null, view, 0);
        this.fab = fab;
        this.labelView = labelView;
    }
}
