/*
 * Runnable that, by its kind code, starts one of two animator sets built by the owner and attaches
 * an end listener carrying a matching code. Kind 0 runs the show animator. Any other kind first
 * shifts the clip layout, then runs the slide animator.
 */
package unnamed;

import android.animation.AnimatorSet;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class AnimationStarter implements Runnable {
    public final int kind;
    public final RevealAnimator owner;

    public AnimationStarter(RevealAnimator owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AnimatorSet animatorSet = owner.createShowAnimator(true);
                // Listener code 0 goes with the show path; the slide path below uses code 2.
                animatorSet.addListener(new AnimationEndListener(owner, 0));
                animatorSet.start();
                break;
            default:
                ClippableRoundedCornerLayout clippableRoundedCornerLayout = (ClippableRoundedCornerLayout) owner.clipLayout;
                // The layout is offset downward by its own height before the slide animator is
                // built, so the slide starts one full height below its resting position.
                clippableRoundedCornerLayout.setTranslationY(clippableRoundedCornerLayout.getHeight());
                AnimatorSet animatorSet2 = owner.createSlideAnimator(true);
                animatorSet2.addListener(new AnimationEndListener(owner, 2));
                animatorSet2.start();
                break;
        }
    }
}
