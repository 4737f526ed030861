package com.aspose.slides.internal.geometry8;

/** Stand-in for the drawing layer's arc angle helper (not in the tree), written from GraphicsPath.addArc/addPie. */
public class ArcAngles {
    /**
     * Turns an angle measured on the ellipse itself (degrees) into the angle of the same point on the ellipse's
     * framing rectangle squeezed to a square, as ArcShape takes it: tan(result) = aspect * tan(angle), where
     * {@code aspectSquared} is (width / height) squared. The result stays in the angle's quadrant and turn.
     */
    public static double adjustAngle(double aspectSquared, float angle) {
        double rad = Math.toRadians(angle);
        double result = Math.toDegrees(Math.atan2(Math.sqrt(aspectSquared) * Math.sin(rad), Math.cos(rad)));
        while (result - angle > 180) {
            result -= 360;
        }
        while (angle - result > 180) {
            result += 360;
        }
        return result;
    }
}
