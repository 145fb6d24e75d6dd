package app.update

import a8.n_2
import a8.o_2
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.c0_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import c0.i_2
import com.google.android.material.datepicker.l_2
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.install.zza
import com.huawei.mate10.wallpaper.R

class AppUpdateListener(val activity : c0_2) : i8.a_2 {

    override fun a(state: zza)
    {
        // Only state 11 shows the snackbar; every other state is ignored.
        if (state.a == 11)
        {
            val snackbar = o_2.f(
                activity.E as CoordinatorLayout,
                "App update downloaded. Restart the app to install the update.", -2
            )
            val backgroundColor = i_2.b(activity.D as Activity, R.color.colorSuccess)
            val snackbarView = snackbar.i
            // Tinting the root view replaces the default snackbar background with the success
            // colour.
            snackbarView.backgroundTintList = ColorStateList.valueOf(backgroundColor)
            val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
            textView.setTextColor(Color.WHITE)

            val listener = l_2(5, activity)

            // The first child is cast to SnackbarContentLayout; any other layout throws
            // ClassCastException.
            val snackbarAction =
                (snackbarView.getChildAt(0) as SnackbarContentLayout).actionView

            val actionText = "RESTART"


            // Non-empty text shows the action with its click listener; empty text hides it and
            // clears the listener.
            if (!TextUtils.isEmpty(actionText)) {
                snackbar.B = true
                snackbarAction.visibility = View.VISIBLE
                snackbarAction.text = actionText
                snackbarAction.setOnClickListener(n_2(snackbar, 0, listener))
            } else {
                snackbarAction.visibility = View.GONE
                snackbarAction.setOnClickListener(null)
                snackbar.B = false
            }

            // The action view is fetched again from the same child, so this colour lands on the
            // button configured above.
            val textColor = i_2.b(activity.D as Activity, R.color.colorThree)
            val snackbarAction1 =
                (snackbarView.getChildAt(0) as SnackbarContentLayout).actionView
            snackbarAction1.setTextColor(textColor)

            snackbar.g()
        }
    }
}
