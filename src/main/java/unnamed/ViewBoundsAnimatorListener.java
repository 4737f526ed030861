package unnamed;

import android.animation.AnimatorListenerAdapter;

// Animator listener that keeps a reference to the animated view bounds.
public final class ViewBoundsAnimatorListener extends AnimatorListenerAdapter {
    private final ViewBounds mViewBounds;

    public ViewBoundsAnimatorListener(ViewBounds viewBounds) {
        mViewBounds = viewBounds;
    }
}
