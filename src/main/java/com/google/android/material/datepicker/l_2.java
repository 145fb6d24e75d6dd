package com.google.android.material.datepicker;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.c0_2;

import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * Click listener whose role is picked by kind: 4 closes the dialog it holds, 5 completes the
 * downloaded in-app update of the update helper it holds.
 */
public final class l_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public l_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 4) {
            ((Dialog) target).dismiss();
        } else {
            ((AppUpdateManager) ((c0_2) target).F).completeUpdate();
        }
    }
}
