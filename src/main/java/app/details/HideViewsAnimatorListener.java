/*
 * Hides the details fragment's option card and option layout once an animation ends. On start,
 * repeat or cancel it only null-checks the animator. Android also reports end after a cancel, so a
 * cancelled animation still hides the views.
 */
package app.details;

import android.animation.Animator;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.mate10.wallpaper.databinding.FragmentDetailsMateBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HideViewsAnimatorListener implements Animator.AnimatorListener {
    public final DetailsFragment owner;

    public HideViewsAnimatorListener(DetailsFragment detailsFragment) {
        this.owner = detailsFragment;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        FragmentDetailsMateBinding bindingForCard = this.owner.binding;
        // 4 is View.INVISIBLE: the views stop drawing but keep their space in the layout.
        if (bindingForCard != null) {
            ((CardView) bindingForCard.optionCard).setVisibility(4);
            FragmentDetailsMateBinding bindingForOptionLayout = this.owner.binding;
            if (bindingForOptionLayout != null) {
                ((ConstraintLayout) bindingForOptionLayout.optionLl).setVisibility(4);
            } else {
                // The binding is read twice; if it is null at either read, the Kotlin
                // uninitialized-property exception escapes the animator callback.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
