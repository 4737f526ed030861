package com.aspose.slides.internal.curves;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.geometry9.Conic;

public class EllipseParams {
    public final double startAngle;
    public final double radiusA;
    public final double radiusB;
    /**
     * Maps an atan2 result in [-π, π] to (0, 2π] and then mirrors it. So -π/2 becomes 3π/2 and
     * then π/2, and 0 becomes 2π rather than 0.
     */
    public double normalizeAngle(double angle) {
        angle = (angle < 0) ?  Math.PI * 2  + angle : angle; // 0 ..2PI
        angle = Math.PI * 2  - angle; // rev for CW
        return angle;
    }

    private double computeStartAngle(Conic elem) {
        double theta = Math.atan2(elem.coefQuadB, elem.coefQuadA - elem.coefQuadC) / 2.0f;
        return Math.PI / 2  - normalizeAngle(theta);
    }

    public EllipseParams(float arcRadius, Matrix2 transform) {
        Conic elem = Conic.fromTransform(arcRadius, transform);

        // Compute the focii axis angle
        startAngle = computeStartAngle(elem);

        double cosAngle = Math.cos(startAngle);
        double sinAngle = Math.sin(startAngle);

        // Rotate the conic coefficients into the ellipse axes:
        // A' = a cos^2 + b sin cos + c sin^2, C' = a sin^2 - b sin cos + c cos^2

        float a = elem.coefQuadA;
        float b = elem.coefQuadB;
        float c = elem.coefQuadC;
        double Aprime = a * cosAngle * cosAngle + b * cosAngle * sinAngle + c * sinAngle * sinAngle;
        double Cprime = a * sinAngle * sinAngle - b * cosAngle * sinAngle + c * cosAngle * cosAngle;

        // The two negations cancel, so numerator = 4kA'C'. The radii then reduce to sqrt(k / C')
        // and sqrt(k / A'), and each is NaN when its ratio is negative.
        double numerator = -elem.constantTerm * -4.0 * Aprime * Cprime;

        double denominatorA = 4 * Aprime * Cprime * Cprime;
        double denominatorB = 4 * Aprime * Aprime * Cprime;

        radiusA = Math.sqrt(numerator / denominatorA);
        radiusB = Math.sqrt(numerator / denominatorB);
    }
}
