/*
 * Listens for Play in-app update install states. Once a download finishes, it shows a snackbar on
 * the helper's coordinator that offers a restart. The colours come from app resources: a success
 * background, white message text and a separate action colour. Clicks on the action go to a
 * DismissOrRestartListener built with the same helper.
 */
package app.update

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.huawei.mate10.wallpaper.utils.DismissOrRestartListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.huawei.mate10.wallpaper.R

class AppUpdateListener(val updateHelper : InAppUpdateHelper) : InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState)
    {
        if (state.installStatus() == InstallStatus.DOWNLOADED)
        {
            // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until it is dismissed or
            // acted on. The cast throws if coordinator is not a CoordinatorLayout.
            val snackbar = Snackbar.make(
                updateHelper.coordinator as CoordinatorLayout,
                "App update downloaded. Restart the app to install the update.", -2
            )
            val backgroundColor = ContextCompat.getColor(updateHelper.activity as Activity, R.color.colorSuccess)
            val snackbarView = snackbar.view as ViewGroup
            snackbarView.backgroundTintList = ColorStateList.valueOf(backgroundColor)
            // Throws if the snackbar layout has no snackbar_text view.
            val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)!!
            textView.setTextColor(Color.WHITE)

            val listener = DismissOrRestartListener(5, updateHelper)

            val snackbarAction =
                (snackbarView.getChildAt(0) as SnackbarContentLayout).actionView

            val actionText = "RESTART"


            snackbar.setAction(actionText, listener)

            val textColor = ContextCompat.getColor(updateHelper.activity as Activity, R.color.colorThree)
            // The action button is the actionView of the snackbar's first child, a
            // SnackbarContentLayout. Its colour is set after setAction has configured it, and the
            // cast throws if the layout differs.
            val snackbarAction1 =
                (snackbarView.getChildAt(0) as SnackbarContentLayout).actionView
            snackbarAction1.setTextColor(textColor)

            snackbar.show()
        }
    }
}
