/*
 * Wraps the inflated fragment_details_mate layout and the eight child views the details screen
 * reads. Each view is looked up once by id, so callers use fields instead of repeated findViewById
 * calls. Only the companion's inflate can build an instance, since the constructor is private. The
 * fields are @JvmField, so Java code reads them as plain public fields.
 */
package com.huawei.mate10.wallpaper.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.huawei.mate10.wallpaper.R

/** View binding of fragment_details_mate: the root and the child views the details screen uses. */
class FragmentDetailsMateBinding private constructor(
    @JvmField val root: ConstraintLayout,
    @JvmField val coordinator: CoordinatorLayout,
    @JvmField val download: View,
    @JvmField val optionCard: CardView,
    @JvmField val optionLl: ConstraintLayout,
    @JvmField val optionRecycleView: RecyclerView,
    @JvmField val setAs: View,
    @JvmField val share: View,
    @JvmField val viewPager2: ViewPager2
) {

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentDetailsMateBinding {
            // With a null parent and attachToRoot false, the root comes back detached, and its
            // layout_ attributes are not applied until it is added to a container. A root that is
            // not a ConstraintLayout makes the cast throw ClassCastException.
            val root = inflater.inflate(R.layout.fragment_details_mate, null, false) as ConstraintLayout
            // Each !! turns a missing id into a NullPointerException here, so a layout that lacks
            // any of these views fails at inflate rather than later when the view is used.
            return FragmentDetailsMateBinding(
                root,
                root.findViewById<CoordinatorLayout>(R.id.coordinator)!!,
                root.findViewById<View>(R.id.download)!!,
                root.findViewById<CardView>(R.id.optionCard)!!,
                root.findViewById<ConstraintLayout>(R.id.optionLl)!!,
                root.findViewById<RecyclerView>(R.id.optionRecycleView)!!,
                root.findViewById<View>(R.id.setAs)!!,
                root.findViewById<View>(R.id.share)!!,
                root.findViewById<ViewPager2>(R.id.viewPager2)!!
            )
        }
    }
}
