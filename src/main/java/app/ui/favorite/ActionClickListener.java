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

/**
 * Handles taps on settings rows. action selects the behaviour, and owner.items must be a
 * SettingsFragment or the cast throws.
 */
public final class ActionClickListener implements View.OnClickListener {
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
        SettingsFragment fragment = (SettingsFragment) (SettingsListener) owner.items;
        fragment.getClass();
        int action = this.action;
        // Actions 0 and 5 have no handler
        if (action == 1) {
            Context context2 = fragment.requireContext();
            SettingsBinding binding2 = fragment.binding;
            // A null binding throws through throwUninitialized. The throw null after it only ends
            // the branch for the compiler.
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) binding2.coordinator;
            Intrinsics.checkNotNullExpressionValue(coordinatorLayout2, "coordinator");
            if (FavoritePrefs.isConnected(context2)) {
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", "Hey friends, check out my awesome new " + context2.getString(R.string.app_name) + " app! It's perfect for Set awesome Wallpaper on your phone.\nYou can download it on Google Play at https://play.google.com/store/apps/details?id=" + context2.getPackageName() + ". Let me know what you think!");
                    context2.startActivity(Intent.createChooser(intent, "Share vai"));
                } catch (Exception exception) {
                    // String.valueOf turns a null exception message into the text "null" instead
                    // of passing null.
                    FavoritePrefs.showError(context2, String.valueOf(exception.getMessage()));
                }
            } else {
                String string = context2.getString(R.string.network_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                FavoritePrefs.showMessage(context2, coordinatorLayout2, string);
            }
        } else if (action == 2) {
            Context context3 = fragment.requireContext();
            SettingsBinding binding3 = fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CoordinatorLayout coordinatorLayout3 = (CoordinatorLayout) binding3.coordinator;
            Intrinsics.checkNotNullExpressionValue(coordinatorLayout3, "coordinator");
            FavoritePrefs.openStorePage(context3, coordinatorLayout3, false);
        } else if (action == 3) {
            // Action 3 opens the mail dialog only when connected. Offline, it falls through to the
            // network error message further down.
            if (FavoritePrefs.isConnected(fragment.requireContext())) {
                Dialog dialog2 = new Dialog(fragment.requireContext());
                View inflatedView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.utils_send_mail_dialog_mate, null, false);
                // i always holds the id being looked up. The first missing view is named in the
                // exception: if R.id.send is absent, i still holds R.id.send when the throw is
                // reached.
                int i = R.id.close;
                AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(inflatedView, R.id.close);
                if (ivClose != null) {
                    i = R.id.filledMessage;
                    TextInputLayout filledDescDialog = (TextInputLayout) ViewBindings.findChildViewById(inflatedView, R.id.filledMessage);
                    if (filledDescDialog != null) {
                        i = R.id.filledSubject;
                        TextInputLayout filledIssueDialog = (TextInputLayout) ViewBindings.findChildViewById(inflatedView, R.id.filledSubject);
                        if (filledIssueDialog != null) {
                            i = R.id.filled_user_name;
                            TextInputLayout filledNameDialog = (TextInputLayout) ViewBindings.findChildViewById(inflatedView, R.id.filled_user_name);
                            if (filledNameDialog != null) {
                                i = R.id.message;
                                TextInputEditText etDescDialog = (TextInputEditText) ViewBindings.findChildViewById(inflatedView, R.id.message);
                                if (etDescDialog != null) {
                                    i = R.id.rl1;
                                    RelativeLayout rootDialog = (RelativeLayout) ViewBindings.findChildViewById(inflatedView, R.id.rl1);
                                    if (rootDialog != null) {
                                        i = R.id.send;
                                        MaterialButton sendBtn = (MaterialButton) ViewBindings.findChildViewById(inflatedView, R.id.send);
                                        if (sendBtn != null) {
                                            i = R.id.subject;
                                            TextInputEditText etIssueDialog = (TextInputEditText) ViewBindings.findChildViewById(inflatedView, R.id.subject);
                                            if (etIssueDialog != null) {
                                                i = R.id.user_name;
                                                TextInputEditText etNameDialog = (TextInputEditText) ViewBindings.findChildViewById(inflatedView, R.id.user_name);
                                                if (etNameDialog != null) {
                                                    // Reached only when all nine child views exist. The
                                                    // inflated root must be a MaterialCardView.
                                                    UtilsSendMailDialogMateBinding binding = new UtilsSendMailDialogMateBinding((MaterialCardView) inflatedView, ivClose, filledDescDialog, filledIssueDialog, filledNameDialog, etDescDialog, rootDialog, sendBtn, etIssueDialog, etNameDialog);
                                                    dialog2.setContentView((MaterialCardView) binding.root);
                                                    Window window = dialog2.getWindow();
                                                    if (window != null) {
                                                        // ColorDrawable(0) is fully transparent, so only the
                                                        // card's own shape shows around the dialog content.
                                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                                    }
                                                    // The close and send listeners are attached after
                                                    // show(). The send listener gets the bound views,
                                                    // the fragment and this dialog.
                                                    dialog2.show();
                                                    ((AppCompatImageView) binding.close).setOnClickListener(new com.huawei.mate10.wallpaper.utils.DismissOrRestartListener(4, dialog2));
                                                    ((MaterialButton) binding.send).setOnClickListener(new FavoriteClickListener(binding, fragment, dialog2, 1));
                                                    // Returning here skips the missing-view throw below.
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
                // getResourceName throws Resources.NotFoundException if the id is unknown to these
                // resources.
                String resourceName = inflatedView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            Context context4 = fragment.requireContext();
            SettingsBinding binding4 = fragment.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CoordinatorLayout coordinatorLayout4 = (CoordinatorLayout) binding4.coordinator;
            Intrinsics.checkNotNullExpressionValue(coordinatorLayout4, "coordinator");
            // This branch takes the message from fragment.getResources() while action 1 uses the
            // context, but both read R.string.network_error.
            String string2 = fragment.getResources().getString(R.string.network_error);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            FavoritePrefs.showMessage(context4, coordinatorLayout4, string2);
        } else if (action == 4) {
            Context context5 = fragment.requireContext();
            SettingsBinding binding5 = fragment.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CoordinatorLayout coordinatorLayout5 = (CoordinatorLayout) binding5.coordinator;
            Intrinsics.checkNotNullExpressionValue(coordinatorLayout5, "coordinator");
            FavoritePrefs.openMoreApps(context5, coordinatorLayout5);
        } else if (action != 0 && action != 5) {
            Context context6 = fragment.requireContext();
            SettingsBinding binding6 = fragment.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CoordinatorLayout coordinatorLayout6 = (CoordinatorLayout) binding6.coordinator;
            Intrinsics.checkNotNullExpressionValue(coordinatorLayout6, "coordinator");
            FavoritePrefs.showMessage(context6, coordinatorLayout6, "Not Found Error");
        }
    }
}
