package com.aspose.slides.ms.System;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Stand-in for the library's .NET Math helper (not in the tree): written from its callers under com/aspose.
 * Rounding is .NET's Math.Round: halves to even unless a mode says away from zero (1); toInt truncates as a cast does.
 * Its other names (MathUtil, MathExtensions, Maths, MathFunctions, MathHelper2) extend it.
 */
public class MathUtils {
    protected MathUtils() {
    }

    public static double abs(double v) {
        return Math.abs(v);
    }

    public static float abs(float v) {
        return Math.abs(v);
    }

    public static int min(int a, int b) {
        return Math.min(a, b);
    }

    public static float min(float a, float b) {
        return Math.min(a, b);
    }

    public static double min(double a, double b) {
        return Math.min(a, b);
    }

    public static int max(int a, int b) {
        return Math.max(a, b);
    }

    public static float max(float a, float b) {
        return Math.max(a, b);
    }

    public static double max(double a, double b) {
        return Math.max(a, b);
    }

    public static double sqrt(double v) {
        return Math.sqrt(v);
    }

    public static double pow(double x, double y) {
        return Math.pow(x, y);
    }

    /** The logarithm of value in the given base. */
    public static double log(double value, double base) {
        return Math.log(value) / Math.log(base);
    }

    public static double sin(double v) {
        return Math.sin(v);
    }

    public static double cos(double v) {
        return Math.cos(v);
    }

    public static double atan(double v) {
        return Math.atan(v);
    }

    public static double atan2(double y, double x) {
        return Math.atan2(y, x);
    }

    public static double floor(double v) {
        return Math.floor(v);
    }

    public static double floorValue(double v) {
        return Math.floor(v);
    }

    public static int floorToInt(float v) {
        return (int) Math.floor(v);
    }

    public static int ceilToInt(float v) {
        return (int) Math.ceil(v);
    }

    /** The power of ten of the value's leading digit: floor(log10(v)). */
    public static int floorLog10(double v) {
        return (int) Math.floor(Math.log10(v));
    }

    public static double subtract(double a, double b) {
        return a - b;
    }

    public static double sum(double a, double b) {
        return a + b;
    }

    public static double absDifference(double a, double b) {
        return Math.abs(a - b);
    }

    /** Rounds to a whole number, halves to even. */
    public static float round(float v) {
        return (float) Math.rint(v);
    }

    public static double round(double v) {
        return Math.rint(v);
    }

    public static int roundToInt(float v) {
        return (int) Math.rint(v);
    }

    public static int roundToInt(double v) {
        return (int) Math.rint(v);
    }

    public static int roundPosition(float v) {
        return (int) Math.rint(v);
    }

    public static int roundSize(float v) {
        return (int) Math.rint(v);
    }

    public static int toInt(float v) {
        return (int) v;
    }

    public static int toInt(double v) {
        return (int) v;
    }

    /** Rounds to the given number of decimals, halves to even. */
    public static double roundToDigits(double v, int digits) {
        return roundWithMode(v, digits, (short) 0);
    }

    public static double roundDigits(double v, int digits) {
        return roundWithMode(v, digits, (short) 0);
    }

    /** Rounds to the given number of decimals; mode 0 takes halves to even, 1 away from zero. */
    public static double roundWithMode(double v, int digits, short mode) {
        if (digits < 0 || digits > 15) throw new IllegalArgumentException("digits");
        if (Double.isNaN(v) || Double.isInfinite(v)) return v;
        return new BigDecimal(Double.toString(v)).setScale(digits, mode == 1 ? RoundingMode.HALF_UP : RoundingMode.HALF_EVEN).doubleValue();
    }

    public static boolean isNaN(float v) {
        return Float.isNaN(v);
    }

    public static boolean isNaN(double v) {
        return Double.isNaN(v);
    }
}
