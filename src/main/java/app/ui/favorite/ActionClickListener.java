/*
 * Handles one settings click, with the action code fixed when the listener is built. onClick
 * treats owner.items as the SettingsFragment and branches on that code. Action 1 shares a text
 * link through a chooser, 2 opens the store page, 3 shows a mail dialog and 4 opens the more-apps
 * page. Codes other than 0 to 5 show "Not Found Error". Most branches need the fragment's binding
 * for its coordinator layout, which messages are shown against. Actions 1 and 3 first check
 * connectivity and show the network_error text when offline.
 */
package app.ui.favorite;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.huawei.mate10.wallpaper.databinding.UtilsSendMailDialogMateBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.huawei.mate10.wallpaper.R;

import androidx.viewbinding.ViewBindings;

import app.layouts.SettingsBinding;

import app.prefs.FavoritePrefs;

import app.details.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

import app.listener.SettingsListener;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * The code chosen when the listener is built. onClick reads it on every click to pick a
     * branch.
     */
    public final int action;
    public final WallpaperAdapter owner;

    public ActionClickListener(WallpaperAdapter owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        WallpaperAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The cast throws ClassCastException unless owner.items is a SettingsFragment.
        SettingsFragment fragment = (SettingsFragment) (SettingsListener) owner.items;
        // Calling getClass() on a null fragment throws a NullPointerException here, before any
        // branch runs.
        fragment.getClass();
        int action = this.action;
        // Actions 0 and 5 have no handler
        if (action == 1) {
            Context context = fragment.requireContext();
            SettingsBinding binding = fragment.binding;
            // A null binding raises an uninitialized-property exception, and the throw null after
            // it only marks this path as ending. The same guard repeats in each branch that needs
            // the coordinator.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) binding.coordinator;
            Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "coordinator");
            // The share intent is built only when FavoritePrefs reports a connection. Otherwise
            // the network_error text is shown in the coordinator instead.
            if (FavoritePrefs.isConnected(context)) {
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", "Hey friends, check out my awesome new " + context.getString(R.string.app_name) + " app! It's perfect for Set awesome Wallpaper on your phone.\nYou can download it on Google Play at https://play.google.com/store/apps/details?id=" + context.getPackageName() + ". Let me know what you think!");
                    // Any exception from building or starting the chooser is caught and passed to
                    // showError. String.valueOf turns a null message into the text "null" rather
                    // than failing.
                    context.startActivity(Intent.createChooser(intent, "Share vai"));
                } catch (Exception exception) {
                    FavoritePrefs.showError(context, String.valueOf(exception.getMessage()));
                }
            } else {
                String message = context.getString(R.string.network_error);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                FavoritePrefs.showMessage(context, coordinatorLayout, message);
            }
        } else if (action == 2) {
            Context context = fragment.requireContext();
            SettingsBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) binding.coordinator;
            Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "coordinator");
            FavoritePrefs.openStorePage(context, coordinatorLayout, false);
        } else if (action == 3) {
            // When connected, the successful path returns after wiring the dialog. Code after the
            // nested checks therefore runs only for a missing view, and the offline case skips to
            // the network message below.
            if (FavoritePrefs.isConnected(fragment.requireContext())) {
                Dialog dialog = new Dialog(fragment.requireContext());
                // The layout is inflated with no parent and is not attached, so its root can be
                // handed to dialog.setContentView as a standalone view.
                View inflatedView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.utils_send_mail_dialog_mate, null, false);
                // viewId always holds the id being looked up. The first missing view is named in the
                // exception: if R.id.send is absent, viewId still holds R.id.send when the throw is
                // reached.
                int viewId = R.id.close;
                AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(inflatedView, R.id.close);
                if (ivClose != null) {
                    viewId = R.id.filledMessage;
                    TextInputLayout filledDescDialog = (TextInputLayout) ViewBindings.findChildViewById(inflatedView, R.id.filledMessage);
                    if (filledDescDialog != null) {
                        viewId = R.id.filledSubject;
                        TextInputLayout filledIssueDialog = (TextInputLayout) ViewBindings.findChildViewById(inflatedView, R.id.filledSubject);
                        if (filledIssueDialog != null) {
                            viewId = R.id.filled_user_name;
                            TextInputLayout filledNameDialog = (TextInputLayout) ViewBindings.findChildViewById(inflatedView, R.id.filled_user_name);
                            if (filledNameDialog != null) {
                                viewId = R.id.message;
                                TextInputEditText etDescDialog = (TextInputEditText) ViewBindings.findChildViewById(inflatedView, R.id.message);
                                if (etDescDialog != null) {
                                    viewId = R.id.rl1;
                                    RelativeLayout rootDialog = (RelativeLayout) ViewBindings.findChildViewById(inflatedView, R.id.rl1);
                                    if (rootDialog != null) {
                                        viewId = R.id.send;
                                        MaterialButton sendBtn = (MaterialButton) ViewBindings.findChildViewById(inflatedView, R.id.send);
                                        if (sendBtn != null) {
                                            viewId = R.id.subject;
                                            TextInputEditText etIssueDialog = (TextInputEditText) ViewBindings.findChildViewById(inflatedView, R.id.subject);
                                            if (etIssueDialog != null) {
                                                viewId = R.id.user_name;
                                                TextInputEditText etNameDialog = (TextInputEditText) ViewBindings.findChildViewById(inflatedView, R.id.user_name);
                                                if (etNameDialog != null) {
                                                    // The cast requires the layout's root to be a
                                                    // MaterialCardView. The binding keeps every view
                                                    // found above so the listeners can reach them.
                                                    UtilsSendMailDialogMateBinding mailBinding = new UtilsSendMailDialogMateBinding((MaterialCardView) inflatedView, ivClose, filledDescDialog, filledIssueDialog, filledNameDialog, etDescDialog, rootDialog, sendBtn, etIssueDialog, etNameDialog);
                                                    dialog.setContentView((MaterialCardView) mailBinding.root);
                                                    Window window = dialog.getWindow();
                                                    if (window != null) {
                                                        // ColorDrawable(0) is a fully transparent color, so
                                                        // it replaces the window's default background.
                                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                                    }
                                                    // The close button gets a DismissOrRestartListener
                                                    // holding the dialog. The send button gets a
                                                    // FavoriteClickListener that receives the mail
                                                    // binding, the fragment and the dialog.
                                                    dialog.show();
                                                    ((AppCompatImageView) mailBinding.close).setOnClickListener(new com.huawei.mate10.wallpaper.utils.DismissOrRestartListener(4, dialog));
                                                    ((MaterialButton) mailBinding.send).setOnClickListener(new FavoriteClickListener(mailBinding, fragment, dialog, 1));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The NullPointerException thrown here leaves onClick uncaught. No dialog is
                // shown, even though one was already created.
                String resourceName = inflatedView.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // This is the offline case for action 3, which shows the same network_error text as
            // action 1.
            Context context = fragment.requireContext();
            SettingsBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) binding.coordinator;
            Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "coordinator");
            // This branch takes the message from fragment.getResources() while action 1 uses the
            // context, but both read R.string.network_error.
            String message = fragment.getResources().getString(R.string.network_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            FavoritePrefs.showMessage(context, coordinatorLayout, message);
        } else if (action == 4) {
            Context context = fragment.requireContext();
            SettingsBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) binding.coordinator;
            Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "coordinator");
            FavoritePrefs.openMoreApps(context, coordinatorLayout);
        } else if (action != 0 && action != 5) {
            Context context = fragment.requireContext();
            SettingsBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) binding.coordinator;
            Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "coordinator");
            FavoritePrefs.showMessage(context, coordinatorLayout, "Not Found Error");
        }
    }
}
