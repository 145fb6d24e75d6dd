package com.huawei.mate10.wallpaper.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.internal.ads.tq
import com.huawei.mate10.wallpaper.R

/**
 * View binding of fragment_details_mate. As a tq, C is the root and D coordinator, E download,
 * G optionCard, H optionLl, I optionRecycleView, J setAs, K share, L viewPager2 (F unused).
 */
class FragmentDetailsMateBinding private constructor(
    val root: ConstraintLayout,
    val coordinator: CoordinatorLayout,
    val download: View,
    val optionCard: CardView,
    val optionLl: ConstraintLayout,
    val optionRecycleView: RecyclerView,
    val setAs: View,
    val share: View,
    val viewPager2: ViewPager2
) : tq(root, coordinator, download, null, optionCard, optionLl, optionRecycleView, setAs, share, viewPager2) {

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentDetailsMateBinding {
            val root = inflater.inflate(R.layout.fragment_details_mate, null, false) as ConstraintLayout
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
