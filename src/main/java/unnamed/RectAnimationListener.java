/*
 * Animator listener that moves a SpotlightView's targetRect from a fixed start rectangle toward
 * the view's cutoutRect. On the same frame it moves cornerRadius from startValue to endValue and
 * then invalidates the view so it redraws. cutoutRect is read again on every frame, so if it
 * changes mid-animation the end point follows it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.RectF;

public final class RectAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object owner;
    public final RectF startRect;
    public final float startValue;
    public final float endValue;
    public final int mode; // 1 ==> SpotlightView

    public RectAnimationListener(SpotlightView owner, RectF startRect, float startVal, float endValue) {
        this.mode = 1;
        this.owner = owner;
        this.startRect = startRect;
        this.startValue = startVal;
        this.endValue = endValue;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The constructor always sets mode to 1. For any other mode the update would do nothing.
        switch (this.mode) {
            case 1:
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                // The animator must produce Float values, or the cast fails. For example, at
                // fraction 0.5 with a start left of 10 and a cutout left of 30, targetRect.left
                // becomes 20.
                float floatValue2 = ((Float) animatedValue2).floatValue();
                ((SpotlightView) this.owner).targetRect.left = lerp(this.startRect.left, ((SpotlightView) this.owner).cutoutRect.left, floatValue2);
                ((SpotlightView) this.owner).targetRect.top = lerp(this.startRect.top, ((SpotlightView) this.owner).cutoutRect.top, floatValue2);
                ((SpotlightView) this.owner).targetRect.right = lerp(this.startRect.right, ((SpotlightView) this.owner).cutoutRect.right, floatValue2);
                ((SpotlightView) this.owner).targetRect.bottom = lerp(this.startRect.bottom, ((SpotlightView) this.owner).cutoutRect.bottom, floatValue2);
                ((SpotlightView) this.owner).cornerRadius = lerp(this.startValue, this.endValue, floatValue2);
                ((SpotlightView) this.owner).invalidate();
                break;
        }
    }

    /** The value fraction of the way from start to end. */
    private static float lerp(float start, float end, float fraction) {
        // Fractions outside 0 to 1 extrapolate. With start 0, end 10 and fraction 1.2 the result
        // is 12, so an overshooting interpolator pushes the rectangle past the cutout.
        return start + (end - start) * fraction;
    }
}
