/*
 * A modal dialog that shows a data-bound loading layout filled from a LoadingDialogData. The
 * constructor binds the data immediately, blocks dismissal by outside touch or back press and
 * makes the window background transparent. show and dismiss keep the showing flag in step with the
 * dialog.
 */
package app.details;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.mate10.wallpaper.R;

import kotlin.jvm.internal.Intrinsics;
import app.model.LoadingDialogData;
import app.ui.binding.ProgressBinding;
import app.ui.binding.TextBindingBase;

public final class LoadingDialog extends Dialog {
    public boolean showing;

    public LoadingDialog(Context context, LoadingDialogData loadingDialogData) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater layoutInflater = getLayoutInflater();
        int initFlag = TextBindingBase.INIT_FLAG;
        ViewDataBinding binding = (TextBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.utils_fragment_loading_dialog_mate, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        setContentView(binding.getRoot());
        // The inflated binding must actually be a ProgressBinding, or this cast throws
        // ClassCastException.
        ProgressBinding progressBinding = (ProgressBinding) binding;
        progressBinding.item = loadingDialogData;
        synchronized (progressBinding) {
            // Marks the item as changed under the binding's lock; executePendingBindings below
            // then applies it now rather than on the next frame.
            progressBinding.dirtyFlags |= 1L;
        }
        progressBinding.notifyChange();
        progressBinding.invalidateAll();
        binding.executePendingBindings();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so only the inflated layout is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        this.showing = false;
    }

    @Override
    public final void show() {
        super.show();
        this.showing = true;
    }
}
