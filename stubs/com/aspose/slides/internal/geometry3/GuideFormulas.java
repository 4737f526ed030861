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

    /** y if x &gt; 0, else z ("?:"): the callers' name for if-positive. */
    public static double addSubtract(double x, double y, double z) {
        return x > 0 ? y : z;
    }

    /** (x + y) / z ("+&#47;"). */
    public static double addDiv(double x, double y, double z) {
        return z == 0 ? 0 : (x + y) / z;
    }

    /** x + y - z ("+-"): the callers' name for add-subtract (x1 = ifPositive(wd2, dx1, 0) is hc + dx1). */
    public static double ifPositive(double x, double y, double z) {
        return x + y - z;
    }

    /** y if x &gt; 0, else z ("?:"). */
    public static double ifElse(double x, double y, double z) {
        return x > 0 ? y : z;
    }

    public static double pin(double x, double y, double z) {
        return GeometryMath.pin(x, y, z);
    }

    /** x * sin(y) ("sin"; y in 60000ths of a degree): the callers' name for the sine guide. */
    public static double max(double x, double y) {
        return x * Math.sin(Math.toRadians(y / 60000.0));
    }

    /** x * cos(y) ("cos"; y in 60000ths of a degree): the callers' name for the cosine guide. */
    public static double multiply(double x, double y) {
        return x * Math.cos(Math.toRadians(y / 60000.0));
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
