package com.aspose.slides.internal.geometry3;

/**
 * Stand-in for the preset geometries' second set of guide formulas (not in the tree), written from its callers
 * (DrawingML guide formulas; angles in 60000ths of a degree).
 */
public final class GuideFormulas {
    private GuideFormulas() {
    }

    /** A geometry's adjust values (the callers' GuideFormulas.Adjustments). */
    public static class Adjustments extends GeometryMath.Adjustments {
    }

    public static double mulDiv(double x, double y, double z) {
        return GeometryMath.multiplyDivide(x, y, z);
    }

    public static double addSub(double x, double y, double z) {
        return x + y - z;
    }

    public static double addSubtract(double x, double y, double z) {
        return x + y - z;
    }

    /** (x + y) / z ("+&#47;"). */
    public static double addDiv(double x, double y, double z) {
        return z == 0 ? 0 : (x + y) / z;
    }

    /** y if x &gt; 0, else z ("?:"). */
    public static double ifPositive(double x, double y, double z) {
        return x > 0 ? y : z;
    }

    public static double ifElse(double x, double y, double z) {
        return ifPositive(x, y, z);
    }

    public static double pin(double x, double y, double z) {
        return GeometryMath.pin(x, y, z);
    }

    public static double max(double x, double y) {
        return Math.max(x, y);
    }

    public static double multiply(double x, double y) {
        return x * y;
    }

    /** x * cos(atan2(z, y)) ("cat2"). */
    public static double interpolate(double x, double y, double z) {
        return x * Math.cos(Math.atan2(z, y));
    }

    /** x * sin(atan2(z, y)) ("sat2"). */
    public static double interpolateY(double x, double y, double z) {
        return x * Math.sin(Math.atan2(z, y));
    }
}
