/*
 * Forwards each frame's animated value, together with the fixed offset captured at construction,
 * to ProgressTarget.setProgress.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Listener to update progress based on animation value.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float offset;
    public final ProgressTarget target;

    public ProgressUpdateListener(ProgressTarget target, float offset) {
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float-valued animator such as ValueAnimator.ofFloat; any other value
        // type throws ClassCastException.
        float fraction = (float) animation.getAnimatedValue();
        target.setProgress(fraction, offset);
    }
}
