/*
 * Animation listener that drives the owner's end icon visibility: phase 0 shows the icon when the
 * animation starts, and phase 1 hides it once the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorStateListener extends AnimatorListenerAdapter {
    public final int phase;
    public final ClearTextEndIconDelegate owner;

    public AnimatorStateListener(ClearTextEndIconDelegate owner, int phase) {
        this.phase = phase;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Only phase 1 acts here; phase 0 and any other value fall to the adapter's empty method.
        switch (this.phase) {
            case 1:
                this.owner.endLayout.setEndIconVisible(false);
                break;
            default:
                super.onAnimationEnd(animation);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Only phase 0 acts here, so the icon is visible for the whole run of that animation.
        switch (this.phase) {
            case 0:
                this.owner.endLayout.setEndIconVisible(true);
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}
