/*
 * Time interpolator that mirrors another interpolator's output, turning a rise from 0 to 1 into a
 * fall from 1 to 0.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class ReversedInterpolator implements TimeInterpolator {
    public final TimeInterpolator delegate;

    /**
     * Returns the delegate unchanged when invert is true, and the mirrored wrapper when it is
     * false.
     */
    public static TimeInterpolator wrapInverted(boolean invert, TimeInterpolator delegate) {
        return invert ? delegate : new ReversedInterpolator(delegate);
    }

    public ReversedInterpolator(TimeInterpolator delegate) {
        this.delegate = delegate;
    }

    @Override
    public float getInterpolation(float input) {
        // Example: a delegate value of 0.25 becomes 0.75.
        return 1 - delegate.getInterpolation(input);
    }
}
