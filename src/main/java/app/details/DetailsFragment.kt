/*
 * Shows a swipeable pager of wallpapers from the activity-scoped ItemViewModel, with an option
 * card whose entries set, crop, share, download or rate the page on screen. Taps reach
 * onOptionSelected through onFabItemClick, and each action is launched as a coroutine on
 * lifecycleScope. Wallpaper and download work runs on the IO dispatcher, between a loading dialog
 * and a result dialog built by showSuccess or showFailure. Each ResultDialog is given this
 * fragment, and onAdResult and applyWallpaperResult always dismiss it in their finally blocks.
 * pendingIndex keeps the pager position across list updates, and the wallpaper type and current
 * item are saved to the instance state bundle and read back in onCreateView.
 */
package app.details

import android.Manifest
import android.animation.Animator
import android.app.WallpaperManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ads.AdManager
import app.common.dialogTheme
import app.listener.AdListener
import app.listener.ApplyListener
import app.listener.DetailsListener
import app.transformer.ZoomOutPageTransformer
import app.ui.favorite.WallpaperAdapter
import app.model.FabItem
import app.model.LoadingDialogData
import app.model.ResultDialogData
import app.model.WallpaperItem
import app.prefs.FavoritePrefs.markResultDialogShown as markShown
import app.util.saveLastAd
import app.util.shouldShowAd
import app.prefs.FavoritePrefs.showSuccessSnackbar as showAppliedContent
import app.prefs.FavoritePrefs.showFailureSnackbar as showFailedContent
import app.update.ApplyWallpaperToScreen
import app.update.CoroutineLauncher
import app.update.SaveWallpaperToGallery
import app.update.SetBitmapWallpaper
import app.update.runWithContext
import kotlinx.coroutines.Dispatchers
import app.wallpaper.ItemViewModel
import com.huawei.mate10.wallpaper.R
import com.huawei.mate10.wallpaper.databinding.FragmentDetailsMateBinding
import kotlinx.coroutines.launch
import kotlin.math.hypot

class DetailsFragment : Fragment(), AdListener, ApplyListener, DetailsListener {

    lateinit var binding: FragmentDetailsMateBinding
    var wallpaperType: String? = null
    var selectedItem: WallpaperItem? = null
    var items = emptyList<WallpaperItem>()
    private lateinit var pagerAdapter: WallpaperAdapter
    lateinit var itemViewModel: ItemViewModel
    private lateinit var wallpaperManager: WallpaperManager
    lateinit var adHelper: AdManager
    @JvmField
    var loadingDialog: LoadingDialog? = null
    private var resultDialog: ResultDialog? = null
    /**
     * Page to jump to once the next list submitted to pagerAdapter is committed; the page callback
     * and the first list delivery write it.
     */
    private var pendingIndex = INITIAL_INDEX
    /**
     * Becomes true after the first list delivery, so the selected item is applied only once.
     */
    private var selectionShown = false
    /**
     * True after setAs shows the option card and before revealCard runs; it lets onOptionSelected
     * animate the card away before acting.
     */
    private var revealPending = false

    /**
     * The download only starts when both storage permissions are granted; a denial shows a message.
     */
    private val requestStoragePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), ResultCallback(this, 0)::onActivityResult
    )

    private val pageCallBack = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            // A position equal to itemCount is stored as INITIAL_INDEX; any other position is
            // kept, so with 5 items page 3 is stored as 3.
            pendingIndex = position.let { if (it != pagerAdapter.itemCount) it else INITIAL_INDEX }
        }
    }

    // The crop screen's RESULT_OK "msg" is shown in the success dialog.
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 1)::onActivityResult
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailsMateBinding.inflate(layoutInflater)

        wallpaperManager = requireActivity().getSystemService(Context.WALLPAPER_SERVICE) as WallpaperManager
        // Starts InterstitialAdCoroutine in lifecycleScope each time the view is created, before
        // the arguments or saved state are read.
        CoroutineLauncher.launch(lifecycleScope, null, 0, InterstitialAdCoroutine(this, null), 3)

        when (savedInstanceState) {

            // First time view created
            null -> {
                // When the key is missing this falls back to "all_wallpapers"; with no arguments
                // bundle, both fields stay null.
                wallpaperType = arguments?.getString("wallpapersType", "all_wallpapers")
                selectedItem = arguments?.getParcelable<WallpaperItem>("item") as? WallpaperItem
            }

            else -> {
                // Reads the keys written by onSaveInstanceState; "items" holds the single item
                // that was on screen, not a list.
                wallpaperType = savedInstanceState.getString("wallpaperType")
                selectedItem = savedInstanceState.getParcelable("items") as? WallpaperItem
            }
        }

        // The ViewModel is scoped to the activity, so any fragment of the same activity that asks
        // for ItemViewModel this way gets this instance.
        itemViewModel = ViewModelProvider(requireActivity()).get(ItemViewModel::class.java)
        pagerAdapter = WallpaperAdapter(detailsListener = this)

        with(binding.viewPager2) {
            adapter = pagerAdapter
            clipToPadding = false
            clipChildren = false
            // Pages within 3 positions of the current one stay laid out, so swiping to them needs
            // no new bind.
            offscreenPageLimit = 3
            // The padding is in pixels; with clipToPadding off, the edges of neighbouring pages
            // show in the 60-pixel side margins.
            this.setPadding(60, 20, 60, 20)
            setPageTransformer(ZoomOutPageTransformer())
            registerOnPageChangeCallback(pageCallBack)
        }

        // Tied to viewLifecycleOwner, so updates stop at onDestroyView and resume on a new view.
        itemViewModel.wallpapers.observe(viewLifecycleOwner) { it ->

            items = it
            // With no selected item this is INITIAL_INDEX; with the item at index 4 it is 4, and
            // pendingIndex becomes 4 on the first delivery only.
            val firstSelectedItem = selectedItem?.let { items.indexOf(it) } ?: INITIAL_INDEX

            // The selected item only wins on the first delivery. Later deliveries keep the user's
            // page, page 0 included.
            if (!selectionShown && firstSelectedItem != INITIAL_INDEX) {
                pendingIndex = firstSelectedItem

            }
            selectionShown = true
            pagerAdapter.submitList(items) {

                // Runs after the list diff is committed, so the pager already has the target page;
                // false jumps there without a smooth scroll.
                binding.viewPager2.setCurrentItem(pendingIndex, false)

            }
        }

        val optionList = ArrayList<FabItem>()
        // From API 24 the menu has 7 actions plus "Rate us", 8 in all; below it, Lock and Both
        // Screen are left out, giving 6, which matches the version checks in onOptionSelected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            optionList.add(FabItem("#258CFF", R.drawable.ic_home, "Home Screen"))
            optionList.add(FabItem("#30A400", R.drawable.ic_lock, "Lock Screen"))
            optionList.add(FabItem("#8BC34A", R.drawable.ic_phone, "Both Screen"))
            optionList.add(FabItem("#FF4B32", R.drawable.ic_system, "Set by System App"))
            optionList.add(FabItem("#A10904", R.drawable.ic_crop, "Crop and Set"))
            optionList.add(FabItem("#FF9800", R.drawable.ic_download, "Download"))
            optionList.add(FabItem("#009688", R.drawable.ic_share, "Share"))

        } else {
            optionList.add(FabItem("#258CFF", R.drawable.ic_home, "Home Screen"))
            optionList.add(FabItem("#FF4B32", R.drawable.ic_system, "Set by System App"))
            optionList.add(FabItem("#A10904", R.drawable.ic_crop, "Crop and Set"))
            optionList.add(FabItem("#FF9800", R.drawable.ic_download, "Download"))
            optionList.add(FabItem("#009688", R.drawable.ic_share, "Share"))
        }
        optionList.add(FabItem("#3F51B5", R.drawable.ic_rate_review, "Rate us"))
        val fabAdapter = WallpaperAdapter(optionList, this)

        binding.optionRecycleView.layoutManager =
            GridLayoutManager(requireContext(), resources.getInteger(R.integer.span_option))
        binding.optionRecycleView.adapter = fabAdapter
        // Shows the card without animation; revealPending marks that the next option tap should
        // animate it away.
        binding.setAs.setOnClickListener {
            binding.optionCard.visibility = View.VISIBLE
            binding.optionLl.visibility = View.VISIBLE
            revealPending = true
        }
        // Returning true consumes every touch on the overlay, so nothing under the card receives
        // it while the card is shown.
        binding.optionLl.setOnTouchListener { _, _ ->
            true
        }
        binding.share.setOnClickListener {
            revealCard()

        }
        binding.download.setOnClickListener {
            revealCard()
        }

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("wallpaperType", wallpaperType)
        // The list stays empty until the view model delivers its first items
        outState.putParcelable("items", items.getOrNull(getCurrentPosition()))
    }

    override fun onFabItemClick(item: FabItem) = onOptionSelected(item)

    fun onOptionSelected(item: FabItem) {

        if (revealPending) revealCard()

        // Matching is by exact label text, so these strings must stay equal to the FabItem labels;
        // an unknown label does nothing.
        when (item.label) {

            "Rate us" -> {
                Toast.makeText(requireContext(), "rate_us", Toast.LENGTH_SHORT).show()
            }
            "Both Screen" -> {
                // The flags below need API 24, and below it this option is not offered.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return
                lifecycleScope.launch {
                    // The index is read when the coroutine runs, so it uses the page shown at that
                    // moment.
                    items[getCurrentPosition()].setUriAsWallpaper(
                        requireContext(),
                        wallpaperManager,
                        WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK,
                        binding.coordinator
                    )
                }
            }
            "Crop and Set" -> {
                lifecycleScope.launch {
                    CropImageAction(this@DetailsFragment)(this)
                }
            }
            "Share" -> {
                lifecycleScope.launch {
                    ShareWallpaperAction(this@DetailsFragment)(this)
                }
            }
            "Lock Screen" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    lifecycleScope.launch {
                        items[getCurrentPosition()].setUriAsWallpaper(
                            requireContext(),
                            wallpaperManager,
                            WallpaperManager.FLAG_LOCK,
                            binding.coordinator
                        )
                    }
                }

            }
            "Home Screen" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    lifecycleScope.launch {
                        items[getCurrentPosition()].setUriAsWallpaper(
                            requireContext(),
                            wallpaperManager,
                            WallpaperManager.FLAG_SYSTEM,
                            binding.coordinator
                        )
                    }
                } else {
                    lifecycleScope.launch {
                        items[getCurrentPosition()].setUriAsWallpaper(
                            requireContext(),
                            wallpaperManager,
                            binding.coordinator
                        )
                    }
                }
            }
            "Set by System App" -> {
                lifecycleScope.launch {
                    SetWallpaperAction(this@DetailsFragment)(this)
                }
            }
            "Download" -> {
                checkStoragePermission()
            }

        }
    }

    fun startDownload() {
        lifecycleScope.launch {
            // Runs on the IO dispatcher; true shows the success dialog, false the failure dialog,
            // and a thrown exception shows its message, which may be null.
            runCatching { runWithContext(Dispatchers.IO, SaveWallpaperToGallery(requireContext(), items[getCurrentPosition()], null)) }
                .onSuccess { if (it) showSuccess("Download Successful, Please check your gallery") else showFailure("Download Failed") }
                .onFailure { showFailure(this@DetailsFragment, it.message) }
        }
    }

    /** Applies this wallpaper to the screens of flag (home, lock or both). */
    private suspend fun WallpaperItem.setUriAsWallpaper(context: Context, manager: WallpaperManager, flag: Int, view: View) {
        // FLAG_SYSTEM is 1 and FLAG_LOCK is 2, so the "Both Screen" flag is 3 and goes to the else
        // branch.
        val label = when (flag) {
            WallpaperManager.FLAG_SYSTEM -> "Home Screen"
            WallpaperManager.FLAG_LOCK -> "Lock Screen"
            else -> "Both Screen"
        }
        // The label is passed to the task and reused in the success message, e.g. "Lock Screen
        // Wallpaper Set Successfully :)".
        applyWallpaper(ApplyWallpaperToScreen(manager, context, label, "wallpapers/" + type, null), label)
    }

    /** Below API 24: sets this wallpaper with no screen flag. */
    private suspend fun WallpaperItem.setUriAsWallpaper(context: Context, manager: WallpaperManager, view: View) =
        applyWallpaper(SetBitmapWallpaper(manager, context, "wallpapers/" + type, null), "Home Screen")

    /** Applies the wallpaper on the IO dispatcher behind the loading dialog, then shows the result dialog. */
    private suspend fun applyWallpaper(task: Function2<*, *, *>, label: String) {
        showLoading("Wallpaper, setting...")
        try {
            // The result dialog is shown before finally dismisses the loading dialog; an exception
            // skips the result dialog, but the loading dialog is still dismissed.
            if (runWithContext(Dispatchers.IO, task)) showSuccess("$label Wallpaper Set Successfully :)")
            else showFailure("Wallpaper Setting Failed :(")
        } finally { loadingDialog?.dismiss() }
    }

    private fun checkStoragePermission() {
        when {

            // Only API 23 to 28 need the runtime write check here, and != 0 means not
            // PERMISSION_GRANTED; on any other version, or once granted, the download starts at
            // once.
            Build.VERSION.SDK_INT in Build.VERSION_CODES.M..Build.VERSION_CODES.P && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != 0 -> {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle("Storage Permission")
                    .setMessage("storage permission is required to download wallpaper. If you want to give permission, click on OK and give permission.")

                    .setPositiveButton("OK") { _, _ ->
                        requestStoragePermissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    }
                    .setNegativeButton("Cancel", DismissClickListener()).show()
            }

            else -> startDownload()
        }
    }

    override fun onAdResult(isAdApply: Boolean) {
        try {
            if (isAdApply && shouldShowAd(requireContext())) {
                // Each branch is picked with about equal chance: 0 shows the "Ads loading..."
                // dialog and posts AdLoadTask to the main thread after 1000 ms, 1 only calls
                // saveLastAd.
                when ((0..1).random()) {
                    0 -> {
                        showLoading("Ads loading...")
                        // AdLoadTask shows the loaded interstitial, reports an uninitialised
                        // adHelper on the coordinator and closes the loading dialog.
                        Handler(Looper.getMainLooper()).postDelayed(AdLoadTask(this, 0), 1000)
                    }
                    else -> {
                        saveLastAd(requireActivity())
                    }
                }
            }
        } finally {
            // Runs even if requireContext or the ad code throws, so the result dialog is always
            // closed.
            resultDialog?.dismiss()
        }
    }

    fun revealCard() {
        val cardView = binding.optionCard
        // The reveal centre is the card's bottom middle; for a 400 x 300 card, cx = 200, cy = 300
        // and endRadius = hypot(200, 300) ≈ 360.6, the distance to a top corner.
        val cx = cardView.width / 2
        val cy = cardView.height
        val endRadius = hypot(cx.toDouble(), cy.toDouble()).toFloat()
        // The radius goes from endRadius to 0, so the card shrinks into its bottom centre over 500
        // ms, and HideViewsAnimatorListener receives the animation's events.
        val anim: Animator = ViewAnimationUtils.createCircularReveal(
            cardView, cx, cy,
            endRadius, 0f
        )

        anim.duration = 500
        anim.addListener(HideViewsAnimatorListener(this@DetailsFragment))
        anim.start()
        // Cleared here so a later option tap does not animate the card again.
        revealPending = false
    }

    override fun applyWallpaperResult(isSuccess: Boolean) {
        try {
            when {
                // Success and failure each show their snackbar on the coordinator, and finally
                // always dismisses the result dialog.
                isSuccess -> showAppliedContent(
                    requireContext(),
                    binding.coordinator
                )
                else -> showFailedContent(requireContext(), binding.coordinator, true)
            }
        } finally {
            resultDialog?.dismiss()
        }
    }

    /**
     * Every action reads the page at the moment it runs, and the result is used directly as an
     * index into items.
     */
    fun getCurrentPosition() = binding.viewPager2.currentItem

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses only dialogs still showing, so none stays open after the view is gone.
        if (loadingDialog?.showing == true) {

            loadingDialog?.dismiss()
        }
        if (resultDialog?.showing == true) {

            resultDialog?.dismiss()
        }

    }

    fun showLoading(title: String) {
        // Each call stores a new dialog in loadingDialog, which applyWallpaper and onDestroyView
        // later dismiss.
        loadingDialog =
            LoadingDialog(requireContext(), LoadingDialogData(title = title))
        loadingDialog?.show()
    }

    companion object {

        const val INITIAL_INDEX = 0

        /**
         * Takes the fragment explicitly so callers whose this is not the fragment, such as the
         * onFailure lambda in startDownload, can use it. The dialog is stored in resultDialog so
         * the listener callbacks can dismiss it, and markShown records that it was shown.
         */
        fun showFailure(fragment: DetailsFragment, message: String?) {
            fragment.apply {
                resultDialog = ResultDialog(
                    requireContext(),
                    ResultDialogData(false, requireContext().dialogTheme(), "Failed", message),
                    fragment,
                )
                resultDialog?.show()
                markShown(requireContext())
            }
        }
    }

    /**
     * Shortcut that passes this fragment to the companion showFailure.
     */
    fun showFailure(message: String?) = showFailure(this, message)

    /**
     * Builds and shows the success dialog like showFailure, keeping it in resultDialog and
     * recording it with markShown.
     */
    fun showSuccess(message: String?) {
        resultDialog =
            ResultDialog(
                requireContext(),
                ResultDialogData(true, requireContext().dialogTheme(), "Success", message),
                this
            )

        resultDialog?.show()
        markShown(requireContext())
    }
}
