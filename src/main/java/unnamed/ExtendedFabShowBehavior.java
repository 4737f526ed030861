/*
 * Show-animation behavior for an extended floating action button. The button's animState records
 * progress: 2 while a show runs and 0 after reset. The shared AnimationHolder keeps the one
 * running animator, so starting a new animation cancels the previous one.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.weldevex.nilesh.printfromanywhere.R;

public final class ExtendedFabShowBehavior extends ShowHideBehavior {
    public final ExtendedFloatingActionButton button;

    public ExtendedFabShowBehavior(ExtendedFloatingActionButton extendedFloatingActionButton, AnimationHolder animationHolder) {
        super(extendedFloatingActionButton, animationHolder);
        this.button = extendedFloatingActionButton;
    }

    @Override
    public final int getShowMotionSpecResId() {
        return R.animator.mtrl_extended_fab_show_motion_spec;
    }

    @Override
    public final void onAnimationEnd() {
        View view = this.button;
        // Visibility 0 is View.VISIBLE. The end state is fully opaque and at full scale, whatever
        // the animation left behind.
        view.setVisibility(0);
        view.setAlpha(1.0f);
        view.setScaleY(1.0f);
        view.setScaleX(1.0f);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        AnimationHolder listener = this.holder;
        Animator currentAnimator = (Animator) listener.currentAnimator;
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        listener.currentAnimator = animator;
        ExtendedFloatingActionButton extendedFloatingActionButton = this.button;
        extendedFloatingActionButton.setVisibility(0);
        extendedFloatingActionButton.animState = 2;
    }

    @Override
    public final void resetAnimation() {
        this.holder.currentAnimator = null;
        this.button.animState = 0;
    }

    @Override
    public final boolean shouldSkipShow() {
        FabSizeProperty visibilityAnimationState = ExtendedFloatingActionButton.SIZE_PROPERTY;
        ExtendedFloatingActionButton extendedFloatingActionButton = this.button;
        // A visible button skips the show unless animState is 1. A hidden one skips only when a
        // show is already running. For example, a visible button in state 0 gives true, so nothing
        // is animated.
        return extendedFloatingActionButton.getVisibility() == 0 ? extendedFloatingActionButton.animState != 1 : extendedFloatingActionButton.animState == 2;
    }
}
