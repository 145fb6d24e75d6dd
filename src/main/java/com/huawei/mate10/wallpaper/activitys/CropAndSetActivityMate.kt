/*
 * Shows an image, passed in as a "uri_path" extra, in a crop view locked to the screen's aspect
 * ratio, and lets the user rotate or flip it and apply it as wallpaper. onCreate builds the view
 * binding by hand, sets the title, starts the banner ad loader and gives each of the four toolbar
 * buttons a ToolbarClickListener with a code from 0 to 3. setWallpaper runs WallpaperApplyTask off
 * the main thread. It turns the task's string result into a RESULT_OK reply followed by finish, or
 * into an error ResultDialog. That dialog reports back through ResultDialogListener, and onDestroy
 * closes any dialog still on screen.
 */
package com.huawei.mate10.wallpaper.activitys

import app.model.ResultDialogData
import app.model.LoadingDialogData

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import com.canhub.cropper.CropImageView
import com.huawei.mate10.wallpaper.R
import com.huawei.mate10.wallpaper.databinding.ActivityCropAndSetMateBinding

import app.wallpaper2.AdBannerLoader
import app.wallpaper2.ToolbarClickListener
import app.wallpaper2.WallpaperApplyTask
import app.update.CoroutineLauncher

import androidx.appcompat.app.AppCompatActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import adapters.BindingAdapters

import app.prefs.FavoritePrefs

import app.details.LoadingDialog
import app.details.ResultDialog

import listeners.ResultDialogListener

class CropAndSetActivityMate : AppCompatActivity(), ResultDialogListener {
    /**
     * Stays null when the launching intent has no "uri_path" extra; it is set once in onCreate and
     * handed to the crop view.
     */
    private var imageUri: Uri? = null
    lateinit var binding: ActivityCropAndSetMateBinding
    /**
     * Both are plain fields (JvmField) rather than properties, and both are filled in onCreate.
     */
    @JvmField
    var wallpaperManager: WallpaperManager? = null
    /**
     * Built in onCreate with the "Wallpaper Setting..." text; this class only creates it and, in
     * onDestroy, dismisses it if it is showing.
     */
    @JvmField var progressDialog: LoadingDialog? = null
    /**
     * Null until the first showErrorDialog call, which replaces it with a new dialog each time.
     */
    private var resultDialog: ResultDialog? = null


    /**
     * The success flag is ignored; each callback closes the current result dialog, if there is
     * one.
     */
    override fun dismissDialog(isSuccess: Boolean) {
        resultDialog?.dismiss()

    }

    override fun showResultSnackbar(isSuccess: Boolean) {
        // The finally block closes the result dialog even if the snackbar call throws, for example
        // when the coordinator cast fails.
        try {
            if (isSuccess) {
                FavoritePrefs.showSuccessSnackbar(this, binding.coordinator as CoordinatorLayout)

            } else {
                FavoritePrefs.showFailureSnackbar(this, binding.coordinator as CoordinatorLayout, true)
            }
        } finally {
            resultDialog?.dismiss()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_crop_and_set_mate, null, false)

        // Every child view of the layout is required
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))

        // Each lookup returns the typed view or throws through missingView with the resource name,
        // so the binding never gets a null child.
        val activityName = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.activityName)
            ?: missingView(R.id.activityName)
        val adViewContainer = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.ad_view_container)
            ?: missingView(R.id.ad_view_container)
        val btnBack = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.btn_back)
            ?: missingView(R.id.btn_back)
        val coordinator = ViewBindings.findChildViewById<CoordinatorLayout>(rootView, R.id.coordinator)
            ?: missingView(R.id.coordinator)
        val cropImageView = ViewBindings.findChildViewById<CropImageView>(rootView, R.id.cropImageView)
            ?: missingView(R.id.cropImageView)
        val flip = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.flip)
            ?: missingView(R.id.flip)
        val rotate = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.rotate)
            ?: missingView(R.id.rotate)
        val setWallpaper = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.set_wallpaper)
            ?: missingView(R.id.set_wallpaper)
        val toolBar = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.tool_bar)
            ?: missingView(R.id.tool_bar)

        // The constructor takes the root and nine children by position, so two arguments of the
        // same type can be swapped without a compile error.
        binding = ActivityCropAndSetMateBinding(
            rootView as RelativeLayout, activityName, adViewContainer, btnBack, coordinator,
            cropImageView, flip, rotate, setWallpaper, toolBar
        )
        // This runs after the binding is built because all later view access goes through binding.
        setContentView(binding.root as RelativeLayout)

        supportActionBar?.let {
            it.hide()
        }
        (binding.activityName as AppCompatTextView).text = "Crop Wallpaper"
        // The banner loader is launched in lifecycleScope, which ties its work to this activity's
        // lifecycle.
        CoroutineLauncher.launch(lifecycleScope, null, 0, AdBannerLoader(this, null), 3)

        wallpaperManager = WallpaperManager.getInstance(this)
        progressDialog = LoadingDialog(this, LoadingDialogData("Wallpaper Setting..."))
        intent.extras?.let {
            if (it.containsKey("uri_path")) {
                imageUri = Uri.parse(it.getString("uri_path"))
            }
        }
        val displayMetrics = resources.displayMetrics
        val height: Int = displayMetrics.heightPixels
        val width: Int = displayMetrics.widthPixels
        Log.i("size", "screen width : $width, screen Height : $height")
        // Locks the crop box to the screen's width:height, e.g. a 1080x2340 screen keeps a
        // 1080:2340 box, so the crop fills the screen without stretching.
        (binding.cropImageView as CropImageView).setAspectRatio(width, height)
        (binding.cropImageView as CropImageView).setFixedAspectRatio(true)

        (binding.cropImageView as CropImageView).setImageUriAsync(imageUri)
        (binding.btnBack as AppCompatImageView).setOnClickListener(ToolbarClickListener(this, 0))
        (binding.rotate as AppCompatImageView).setOnClickListener(ToolbarClickListener(this, 1))
        (binding.flip as AppCompatImageView).setOnClickListener(ToolbarClickListener(this, 2))
        (binding.setWallpaper as AppCompatTextView).setOnClickListener(ToolbarClickListener(this, 3))


    }

    /**
     * Only dialogs that are currently showing are dismissed, so neither one outlives the
     * activity's window.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.let {
            if (it.showing) {
                it.dismiss()
            }
        }
        resultDialog?.let {
            if (it.showing) {
                it.dismiss()
            }
        }
    }


     /**
      * Passes this activity as the dialog's listener, so the dialog's callbacks reach
      * dismissDialog or showResultSnackbar; the preference flag is recorded just after the dialog
      * is shown.
      */
     fun showErrorDialog(message: String) {
        resultDialog = ResultDialog(
            this,
            ResultDialogData(false, BindingAdapters.isDarkMode(this), "Failed", message),
            this
        )
        resultDialog?.show()
        FavoritePrefs.markResultDialogShown(this)
    }


    /**
     * Must be called from a coroutine; the code after withContext resumes on the caller's
     * dispatcher, which has to be the main thread for the dialogs and finish.
     */
    suspend fun setWallpaper(wallpaperManager: WallpaperManager, type: String, bitmap: Bitmap?) {

        // Any exception from the apply task becomes the string "failed", so the error branch below
        // handles it instead of the exception reaching the caller.
        val resultMsg = withContext(Dispatchers.IO) {
            try {
                WallpaperApplyTask(this@CropAndSetActivityMate, wallpaperManager, bitmap, type, null).invokeSuspend(Unit)
            } catch (e: Exception) {
                "failed"
            }
        }

        // Only these five strings have a branch; any other result leaves the activity open with no
        // dialog. For example, "Lock Screen" replies RESULT_OK with the lock-screen message in the
        // "msg" extra and closes the activity.
        when (resultMsg) {

            "Home Screen" -> {
                val resultIntent = Intent().apply {
                    putExtra("msg", "Home Screen Wallpaper Set Successfully :)")
                }
                setResult(RESULT_OK, resultIntent)
                finish()
            }

            "Lock Screen" -> {
                val resultIntent = Intent().apply {
                    putExtra("msg", "Lock Screen Wallpaper Set Successfully :)")
                }
                setResult(RESULT_OK, resultIntent)
                finish()
            }

            "Both Screen" -> {
                val resultIntent = Intent().apply {
                    putExtra("msg", "Both Screen Wallpaper Set Successfully :)")
                }
                setResult(RESULT_OK, resultIntent)
                finish()
            }
            "invalid type" -> {
                showErrorDialog("Error Invalid Type")
            }
            "failed" -> {
                showErrorDialog("Error Setting Wallpaper")
            }

        }
    }


    companion object {

        const val DEFAULT_FLAG = 0
    }


}
