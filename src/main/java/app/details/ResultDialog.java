/*
 * Builds the result dialog from its data-bound layout and wires both buttons to the listener.
 * Neither button closes the dialog itself.
 */
package app.details;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.huawei.mate10.wallpaper.R;

import app.model.ResultDialogData;
import app.ui.binding.SuccessOrFailedDialogBinding;
import listeners.ResultDialogListener;

/**
 * Success or failure dialog. OK tells the listener dismissDialog(isSuccess), Close tells it
 * showResultSnackbar(isSuccess); the listener closes the dialog. showing records whether show()
 * or dismiss() ran last.
 */
public final class ResultDialog extends Dialog {
    public boolean showing;

    public ResultDialog(Context context, ResultDialogData resultDialogData, ResultDialogListener listener) {
        super(context);
        // Inflated with no parent; setContentView then attaches the root to the dialog.
        SuccessOrFailedDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.utils_success_or_failed_dialog_mate, null, false);
        setContentView(binding.getRoot());
        binding.item = resultDialogData;
        // Binding now fills the views before the first show, rather than on a later frame.
        binding.invalidateAll();
        binding.executePendingBindings();
        binding.okButton.setOnClickListener(v -> listener.dismissDialog(resultDialogData.isSuccess));
        binding.closeButton.setOnClickListener(v -> listener.showResultSnackbar(resultDialogData.isSuccess));
        // With both settings off, neither back nor a touch outside closes the dialog, so only the
        // listener's reaction to a button does.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // The flag changes only after the superclass call returns.
        this.showing = false;
    }

    @Override
    public final void show() {
        super.show();
        this.showing = true;
    }
}
