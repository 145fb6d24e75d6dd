package app.details;

import android.animation.Animator;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.tq;

import app.checks.ParamChecks;

/**
 * Hides the card and the constraint layout when an animation ends; the other callbacks only check
 * their argument.
 */
public final class HideViewsAnimatorListener implements Animator.AnimatorListener {
    public final DetailsFragment owner;

    public HideViewsAnimatorListener(DetailsFragment detailsFragment) {
        this.owner = detailsFragment;
    }

    /**
     * A cancelled Animator still reaches onAnimationEnd afterwards, so the views are hidden then
     * too.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        ParamChecks.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ParamChecks.checkNotNullParameter(animator, "animation");
        // Visibility 4 is View.INVISIBLE, so both views keep their space in the layout. Each view
        // needs binding, and a null binding throws.
        tq tqVar = this.owner.binding;
        if (tqVar != null) {
            ((CardView) tqVar.G).setVisibility(4);
            tq tqVar2 = this.owner.binding;
            if (tqVar2 != null) {
                ((ConstraintLayout) tqVar2.H).setVisibility(4);
            } else {
                ParamChecks.throwUninitialized("binding");
                throw null;
            }
        } else {
            ParamChecks.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        ParamChecks.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ParamChecks.checkNotNullParameter(animator, "animation");
    }
}
