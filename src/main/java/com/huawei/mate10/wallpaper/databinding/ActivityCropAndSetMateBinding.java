/*
 * Keeps direct references to the crop screen's views so the activity reads them without lookups;
 * each field is final and assigned once from the matching constructor argument.
 */
package com.huawei.mate10.wallpaper.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.canhub.cropper.CropImageView;

/** View binding of activity_crop_and_set_mate: the root and its nine child views. */
public final class ActivityCropAndSetMateBinding {
    public final RelativeLayout root;
    public final AppCompatTextView activityName;
    public final FrameLayout adViewContainer;
    public final AppCompatImageView btnBack;
    public final CoordinatorLayout coordinator;
    /**
     * The cropper view that holds the image being cropped.
     */
    public final CropImageView cropImageView;
    public final AppCompatImageView flip;
    public final AppCompatImageView rotate;
    public final AppCompatTextView setWallpaper;
    public final ConstraintLayout toolBar;

    /**
     * After root, the arguments follow alphabetical order and are stored unchecked; two views of
     * the same type swapped in a call still compile but bind wrongly.
     */
    public ActivityCropAndSetMateBinding(RelativeLayout root, AppCompatTextView activityName, FrameLayout adViewContainer,
            AppCompatImageView btnBack, CoordinatorLayout coordinator, CropImageView cropImageView, AppCompatImageView flip,
            AppCompatImageView rotate, AppCompatTextView setWallpaper, ConstraintLayout toolBar) {
        this.root = root;
        this.activityName = activityName;
        this.adViewContainer = adViewContainer;
        this.btnBack = btnBack;
        this.coordinator = coordinator;
        this.cropImageView = cropImageView;
        this.flip = flip;
        this.rotate = rotate;
        this.setWallpaper = setWallpaper;
        this.toolBar = toolBar;
    }
}
