/*
 * When an animation ends, clears the owner view's X translation and then calls updateState with
 * zero plus the expanded flag and position captured at construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationResetListener extends AnimatorListenerAdapter {

    public final boolean expanded;
    public final ChipAnimator owner;
    public final int position;

    public TranslationResetListener(ChipAnimator chipAnimator, boolean z, int i) {
        this.owner = chipAnimator;
        this.expanded = z;
        this.position = i;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ChipAnimator chipAnimator = this.owner;
        chipAnimator.view.setTranslationX(0.0f);
        chipAnimator.updateState(0.0f, this.expanded, this.position);
    }
}
