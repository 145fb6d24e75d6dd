/*
 * Binds a LoadingDialogData to a progress card, writing its title into the text view. The
 * progressBar view is looked up by id at index 2 and not kept; index 0 is the card root and index
 * 1 the text view. executeBindings() consumes dirtyFlags under the lock and writes only when an
 * item bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.huawei.mate10.wallpaper.R;

import app.model.LoadingDialogData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProgressBinding extends TextBindingBase {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray idMap = new SparseIntArray();
        viewIdMap = idMap;
        idMap.put(R.id.progressBar, 2);
    }

    public ProgressBinding(View view) {
        // Collects the layout's views once, by index, for the constructor below.
        this(view, mapBindings(null, view, 3, null, viewIdMap));
    }

    private ProgressBinding(View view, Object[] bindings) {
        super(view, (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1;
        this.textView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        String message;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoadingDialogData loadingDialogData = this.item;
        long itemChanged = flags & 3;
        // With the bit set but no item, the text is cleared.
        if (itemChanged == 0 || loadingDialogData == null) {
            message = null;
        } else {
            message = loadingDialogData.title;
        }
        if (itemChanged != 0) {
            TextViewBindingAdapter.setText(this.textView, message);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Rejects every variable id; the item is set through the public field.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
