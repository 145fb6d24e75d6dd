/*
 * One click listener class serves two roles by switching on kind, and casts target to whatever
 * that role needs.
 */
package com.huawei.mate10.wallpaper.utils;

import android.app.Dialog;
import android.view.View;

import app.update.InAppUpdateHelper;

/**
 * Click listener whose role is picked by kind: 4 closes the dialog it holds, 5 completes the
 * downloaded in-app update of the update helper it holds.
 */
public final class DismissOrRestartListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DismissOrRestartListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 4 takes the update branch, so target must then be an
        // InAppUpdateHelper or the cast throws ClassCastException.
        if (kind == 4) {
            ((Dialog) target).dismiss();
        } else {
            ((InAppUpdateHelper) target).appUpdateManager.completeUpdate();
        }
    }
}
