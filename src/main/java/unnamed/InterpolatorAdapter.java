/*
 * Adapts an EasingCurve to Android's Interpolator by returning the curve's ease value for the
 * input fraction, cast to float.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class InterpolatorAdapter implements Interpolator {

    public final int type;

    public final EasingCurve easing;

    public InterpolatorAdapter(
            EasingCurve easingCurve, int i) {
        this.type = i;
        this.easing = easingCurve;
    }

    @Override
    public final float getInterpolation(float f) {
        // Every type value, including any besides 0 and 1, calls easing.ease the same way, so type
        // does not change the output.
        switch (this.type) {
            case 0:
                return (float) this.easing.ease(f);
            case 1:
                return (float) this.easing.ease(f);
            default:
                return (float) this.easing.ease(f);
        }
    }
}
