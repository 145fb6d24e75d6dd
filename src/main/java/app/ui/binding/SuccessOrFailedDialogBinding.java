/*
 * Data binding for the result dialog: executeBindings reads item and fills the title and message
 * and picks their colours, while dirtyFlags records whether a rebind is pending.
 */
package app.ui.binding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.huawei.mate10.wallpaper.R;

import app.model.ResultDialogData;

/**
 * Binding of utils_success_or_failed_dialog_mate: shows the ResultDialogData's title (green on
 * success, red on failure) and message on a light or dark card; closeButton and okButton are left
 * to the dialog.
 */
public final class SuccessOrFailedDialogBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots of the bindings array; slot 0 is left for the card.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public ResultDialogData item;
    public final MaterialCardView card;
    public final AppCompatTextView title;
    public final AppCompatTextView message;
    public final MaterialButton closeButton;
    public final MaterialButton okButton;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.resultTitle, 1);
        viewIdMap.put(R.id.resultMessage, 2);
        viewIdMap.put(R.id.closeButton, 3);
        viewIdMap.put(R.id.okButton, 4);
    }

    public SuccessOrFailedDialogBinding(View view) {
        // mapBindings fills a five-slot array by walking the view tree against viewIdMap.
        this(view, mapBindings(null, view, 5, null, viewIdMap));
    }

    private SuccessOrFailedDialogBinding(View view, Object[] bindings) {
        super((Object) null, view, 0);
        this.card = (MaterialCardView) bindings[0];
        this.title = (AppCompatTextView) bindings[1];
        this.message = (AppCompatTextView) bindings[2];
        this.closeButton = (MaterialButton) bindings[3];
        this.okButton = (MaterialButton) bindings[4];
        // The card's tag is cleared, and setRootTag then ties this binding to the root view.
        this.card.setTag(null);
        setRootTag(view);
        // Marks the binding dirty so that the first executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before item is read, so an invalidateAll that arrives during
            // the update schedules another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        ResultDialogData data = this.item;
        if (data == null) {
            // With no item, the views keep what the layout gave them.
            return;
        }
        title.setText(data.title);
        message.setText(data.message);
        // Example: isSuccess true gives colorSuccess; with isDarkMode the message is white on a
        // dark gray card, otherwise black on white.
        title.setTextColor(ContextCompat.getColor(title.getContext(), data.isSuccess ? R.color.colorSuccess : R.color.colorError));
        message.setTextColor(data.isDarkMode ? Color.WHITE : Color.BLACK);
        card.setCardBackgroundColor(data.isDarkMode ? Color.DKGRAY : Color.WHITE);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is accepted, so item is assigned directly and a rebind has to be
        // requested through invalidateAll.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
