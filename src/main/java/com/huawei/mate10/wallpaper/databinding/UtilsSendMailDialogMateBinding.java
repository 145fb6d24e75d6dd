/*
 * Holds the mail dialog's views as public final fields, set once in the constructor and never
 * reassigned. The constructor stores each argument exactly as passed, with no lookup and no null
 * check. Whoever builds it must therefore supply views from one inflated layout; unlike
 * FragmentDetailsMateBinding, it has no inflate method of its own.
 */
package com.huawei.mate10.wallpaper.databinding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of utils_send_mail_dialog_mate: the root card and its nine child views. */
public final class UtilsSendMailDialogMateBinding {
    public final MaterialCardView root;
    public final AppCompatImageView close;
    public final TextInputLayout filledMessage;
    public final TextInputLayout filledSubject;
    public final TextInputLayout filledUserName;
    public final TextInputEditText message;
    public final RelativeLayout rl1;
    public final MaterialButton send;
    public final TextInputEditText subject;
    public final TextInputEditText userName;

    /**
     * Arguments follow the field order. Six of the ten share only two types, so swapping two
     * TextInputLayout or two TextInputEditText arguments still compiles but binds the wrong view.
     */
    public UtilsSendMailDialogMateBinding(MaterialCardView root, AppCompatImageView close, TextInputLayout filledMessage,
            TextInputLayout filledSubject, TextInputLayout filledUserName, TextInputEditText message, RelativeLayout rl1,
            MaterialButton send, TextInputEditText subject, TextInputEditText userName) {
        this.root = root;
        this.close = close;
        this.filledMessage = filledMessage;
        this.filledSubject = filledSubject;
        this.filledUserName = filledUserName;
        this.message = message;
        this.rl1 = rl1;
        this.send = send;
        this.subject = subject;
        this.userName = userName;
    }
}
