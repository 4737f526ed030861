/*
 * Interpolator that passes value and velocity queries to whichever curve is current. animateTo
 * makes the spring curve current and configures it for the move. The spring always gets a
 * non-negative displacement: when the target lies above the current value, reversed is set and the
 * velocity sign is flipped.
 */
package unnamed;

public final class SpringInterpolatorWrapper extends VelocityInterpolator {
    public InterpolatorCurve currentInterpolator;
    public FallbackCurve fallbackInterpolator;
    public final SpringCurve springInterpolator;

    public SpringInterpolatorWrapper() {
        SpringCurve springCurve = new SpringCurve();
        springCurve.reversed = false;
        this.springInterpolator = springCurve;
        this.currentInterpolator = springCurve;
    }

    @Override
    public final float getVelocity() {
        return this.currentInterpolator.getVelocity();
    }

    public final void animateTo(float destination, float currentValue, float currentVelocity, float damping, float stiffness, float threshold) {
        SpringCurve springCurve = this.springInterpolator;
        this.currentInterpolator = springCurve;
        springCurve.target = destination;
        // From 0 toward 100, reversed is true and configure gets displacement 100 and velocity -v.
        // From 100 toward 0, reversed is false, with displacement 100 and velocity v.
        springCurve.reversed = destination > currentValue;
        if (springCurve.reversed) {
            // configure takes velocity, displacement, stiffness, threshold and then damping, which
            // is not the order of animateTo's parameters.
            springCurve.configure(-currentVelocity, destination - currentValue, stiffness, threshold, damping);
        } else {
            springCurve.configure(currentVelocity, currentValue - destination, stiffness, threshold, damping);
        }
    }

    @Override
    public final float getInterpolation(float amount) {
        return this.currentInterpolator.getInterpolation(amount);
    }
}
