package com.aspose.slides.internal.geometry3;

/**
 * Stand-in for the preset geometries' guide arithmetic (not in the tree), written from its callers and their comments
 * (DrawingML guide formulas; angles in 60000ths of a degree). Also the base class of PresetGeometry.
 */
public class GeometryMath {
    /** A geometry's adjust values (the callers' GeometryMath.Adjustments). */
    public static class Adjustments extends com.aspose.slides.internal.geometry3.Adjustments {
    }

    /** x * y / z ("*&#47;"). */
    public static double multiplyDivide(double x, double y, double z) {
        return z == 0 ? 0 : x * y / z;
    }

    public static double mulDiv(double x, double y, double z) {
        return multiplyDivide(x, y, z);
    }

    /** x + y - z ("+-"). */
    public static double addSubtract(double x, double y, double z) {
        return x + y - z;
    }

    public static double addSub(double x, double y, double z) {
        return addSubtract(x, y, z);
    }

    /** y held between x and z ("pin"). */
    public static double pin(double x, double y, double z) {
        return y < x ? x : (y > z ? z : y);
    }

    public static double clamp(double x, double y, double z) {
        return pin(x, y, z);
    }

    /** y if x &gt; 0, else z ("?:"); the callers pick one of two values by the sign of the first. */
    public static double limit(double x, double y, double z) {
        return x > 0 ? y : z;
    }

    public static double newValue(double x, double y, double z) {
        return limit(x, y, z);
    }

    public static double min(double x, double y) {
        return Math.min(x, y);
    }

    public static double max(double x, double y) {
        return Math.max(x, y);
    }

    /** x / y, or z when y is 0 (the width/height ratio). */
    public static double ratio(double x, double y, double z) {
        return y == 0 ? z : x / y;
    }

    /** x * y / z, as multiplyDivide. */
    public static double scale(double x, double y, double z) {
        return multiplyDivide(x, y, z);
    }

    /** x * cos(angle), angle in 60000ths of a degree ("cos"). */
    public static double cosScaled(double x, double angle) {
        return x * Math.cos(Math.toRadians(angle / 60000.0));
    }

    /** x * sin(angle), angle in 60000ths of a degree ("sin"). */
    public static double sinScaled(double x, double angle) {
        return x * Math.sin(Math.toRadians(angle / 60000.0));
    }
}
