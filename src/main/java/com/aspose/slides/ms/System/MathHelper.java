/*
 * Wraps java.lang.Math and adds rounding, NaN handling and overflow checks for double, float, int,
 * long, byte and short values, plus Decimal rounding. Midpoint handling is chosen by a short mode:
 * 0 rounds ties to the even neighbour through round, and 1 rounds them away from zero. Any other
 * mode throws ArgumentException, whose text names the value through the ShortSwitch enum
 * registration. Rounding a double to a number of digits goes through Decimal and back, while
 * rounding to a whole number stays in double arithmetic. The block at the end only forwards to the
 * methods above under other names.
 */
package com.aspose.slides.ms.System;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.OverflowException;

public final class MathHelper {
    public static double floor(double d) { return Math.floor(d); }
    /**
     * Rounds up by adding one to the floor of any value with a fraction: 2.3 gives 3.0, and -2.3
     * gives floor -3.0 + 1 = -2.0; infinities and NaN pass through.
     */
    public static double ceiling(double d) {
        if (Double.isInfinite(d) || Double.isNaN(d))
            return d;
        double f = MathHelper.floor(d);
        if (f == d)
            return f;
        return f + 1.0;
    }
    /**
     * Rounds ties to the even neighbour. For 2.5, floor 2 and ceiling 3 are both 0.5 away and 2 %
     * 2 is 0, so 2 is returned; for 3.5 the floor 3 is odd, so 4 is returned; for -2.5 the floor
     * -3 gives abs(-3 % 2) = 1, so the ceiling -2 wins. Values that are not ties go to the nearer
     * neighbour.
     */
    public static double round(double d) {
        if (Double.isInfinite(d) || Double.isNaN(d))
            return d;

        // Returning d itself keeps the sign of -0.0.
        if (d == (double)0.0)
            return d;

        double floorValue = MathHelper.floor(d);
        double cielValue = MathHelper.ceiling(d);
        double floorD = floorValue - d;
        double cielD = cielValue - d;
        if (MathHelper.abs(cielD) == MathHelper.abs(floorD)) {
            return (MathHelper.abs(floorValue % (double)2.0) == (double)1.0) ? cielValue : floorValue;
        }

        return (MathHelper.abs(cielD) > MathHelper.abs(floorD)) ? floorValue : cielValue;
    }
    /**
     * Drops the fraction toward zero by flooring positive values and taking the ceiling of
     * negative ones, so -2.7 becomes -2.0; zero, infinities and NaN come back unchanged.
     */
    public static double truncate(double d) {
        if (Double.isInfinite(d) || Double.isNaN(d))
            return d;
        if (d > (double)0.0)
            return MathHelper.floor(d);
        if (d < (double)0.0)
            return MathHelper.ceiling(d);
        return d;
    }
    public static double abs(double d) {
        if (d < 0)
            return -d;
        return d;
    }
    /**
     * NaN in either argument gives NaN; the plain comparison alone would return b whenever a is
     * NaN.
     */
    public static double min(double a, double b) {
        if (DoubleUtils.isNaN(a) || DoubleUtils.isNaN(b))
            return Double.NaN;

        return (a < b) ? a : b;
    }
    public static double max(double a, double b) {
        if (DoubleUtils.isNaN(a) || DoubleUtils.isNaN(b))
            return Double.NaN;

        return (a > b) ? a : b;
    }
    public static double atan2(double y, double x) {
        return Math.atan2(y, x);
    }
    /**
     * A NaN base returns NaN before Math.pow is called, because Math.pow gives 1.0 for a NaN base
     * with a zero exponent.
     */
    public static double pow(double a, double b) {
        if (DoubleUtils.isNaN(a))
            return Double.NaN;

        return Math.pow(a, b);
    }
    /**
     * Takes the ratio of natural logs; base 1 would make the divisor zero, so NaN is returned
     * first. The last check turns -0.0 into 0.0: log of 1 in base 0.5 is 0.0 / -0.693 = -0.0,
     * which comes back as 0.0.
     */
    public static double logBase(double a, double newBase) {
        if (newBase == 1.0)
            return Double.NaN;
        double num = MathHelper.log(a);
        double r = num / MathHelper.log(newBase);
        return r != 0.0 ? r : 0.0;
    }
    //region more impls of Math.
    public static byte maxByte(byte a, byte b) {
        // Compares the bytes as unsigned: (byte)-1 masks to 255, beats 1, and is returned as -1.
        return ((a & 0xFF) > (b & 0xFF)) ? a : b;
    }
    public static long min(long a, long b) {
        return (a < b) ? a : b;
    }
    /**
     * Converts to Decimal, rounds to the given number of decimals with the given midpoint mode,
     * and converts back to double.
     */
    private static double roundScaled(double a, int digits, short mode) {
        double r = Decimal.convertToDouble(Decimal.roundToScale(Decimal.fromDouble(a), digits, mode));
        return r;
    }
    /**
     * Compares only the low 32 bits as unsigned and returns the masked value, not the argument:
     * minUnsigned(-1L, 5L) compares 4294967295 with 5 and returns 5, while maxUnsigned(-1L, 5L)
     * returns 4294967295.
     */
    public static long minUnsigned(long a, long b) {
        long ua = a & 0xFFFFFFFFL;
        long ub = b & 0xFFFFFFFFL;
        return (ua < ub)
                ? ua
                : ub;
    }
    /**
     * Accepts 0 to 15 digits and throws for anything else. A count of 0 uses the double round
     * above; any other count goes through Decimal with mode 0, so ties go to even.
     */
    public static double roundToDigits(double a, int digits) {
        if (Double.isInfinite(a) || Double.isNaN(a)) {
            return a;
        }
        if (digits < 0 || digits > 15) {
            throw new ArgumentOutOfRangeException("Value is too small or too big.");
        }
        if (digits == 0) {
            double r = MathHelper.round(a);
            return r;
        }
        return MathHelper.roundScaled(a, digits, (short)0);
    }
    public static Decimal normalize(Decimal a) {
        return Decimal.normalize(a);
    }
    public static float min(float a, float b) {
        if (FloatHelper.isNaN(a) || FloatHelper.isNaN(b))
            return Float.NaN;

        return (a < b) ? a : b;
    }
    /**
     * Infinities and NaN are returned before the mode is checked. A count of 0 digits stays in
     * double arithmetic through roundByMode.
     */
    public static double roundWithMode(double d, int digits, short mode) {
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            return d;
        }
        if ((mode != 0) && (mode != 1)) {
            throw new ArgumentException(StringHelper.concat("The value '", EnumHelper.getName(ShortSwitch.class, mode), "' is not valid for this usage of the type MidpointRounding."), "mode");
        }
        if (digits == 0) {
            double r = MathHelper.roundByMode(d, mode);
            return r;
        }
        double r = MathHelper.roundScaled(d, digits, mode);
        return r;
    }
    /**
     * Throws on NaN instead of returning a sign.
     */
    public static int signum(float d) {
        if (FloatHelper.isNaN(d))
            throw new com.aspose.slides.exceptions.ArithmeticException("NAN");
        return (d > 0) ? 1 : (d == 0) ? 0 : -1;
    }
    /**
     * Mode 1 rounds halves away from zero by shifting half a unit toward the sign before flooring
     * or taking the ceiling: 2.5 gives floor(3.0) = 3, -2.5 gives ceiling(-3.0) = -3, and 2.4
     * gives floor(2.9) = 2.
     */
    public static double roundByMode(double d, short mode) {
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            return d;
        }
        if ((mode != 0) && (mode != 1)) {
            throw new ArgumentException(StringHelper.concat("The value '", EnumHelper.getName(ShortSwitch.class, mode), "' is not valid for this usage of the type MidpointRounding."), "mode");
        }
        if (mode == 0) {
            double r = MathHelper.round(d);
            return r;
        }
        if (d > (double)0.0) {
            double r = MathHelper.floor(d + ((double)0.5));
            return r;
        }
        double r = MathHelper.ceiling(d - ((double)0.5));
        return r;
    }
    public static int signum(int d) {
        return (d > 0) ? 1 : (d == 0) ? 0 : -1;
    }
    public static float abs(float d) {
        if (d < 0)
            return -d;
        return d;
    }
    public static int min(int a, int b) {
        return (a < b) ? a : b;
    }
    public static float max(float a, float b) {
        if (FloatHelper.isNaN(a) || FloatHelper.isNaN(b))
            return Float.NaN;

        return (a >  b) ? a : b;
    }
    public static long maxUnsigned(long a, long b) {
        long ua = a & 0xFFFFFFFFL;
        long ub = b & 0xFFFFFFFFL;
        return (ua > ub)
                ? ua
                : ub;
    }
    /**
     * Integer.MIN_VALUE has no positive counterpart and -d would stay negative, so it throws
     * instead.
     */
    public static int abs(int d) {
        if (d == Integer.MIN_VALUE) {
            throw new OverflowException("Value is too small.");
        }
        if (d < 0)
            return -d;
        return d;
    }
    static Decimal roundDecimal(Decimal a) {
        Decimal normalValue = Decimal.normalize(a);
        Decimal decimalValue = Decimal.subtract(a, normalValue);
        return (Decimal.isLessThan(normalValue, Decimal.fromInt(0)) && Decimal.isLessThan(decimalValue, new Decimal("0.5"))) || (Decimal.isGreaterThan(normalValue, Decimal.fromInt(0)) && Decimal.isHalf(decimalValue, new Decimal("0.5"))) ? Decimal.truncate(normalValue) : normalValue;
    }
    public static int max(int a, int b) {
        return (a > b) ? a : b;
    }
    /**
     * Returns the quotient and writes the remainder into remainder[0], so the array needs at least
     * one slot. The remainder takes the sign of n: divRem(-7, 2, r) returns -3 with r[0] = -1. A d
     * of 0 throws Java's ArithmeticException.
     */
    public static int divRem(int n, int d, int[] remainder) {
        remainder[0] = n % d;
        return n / d;
    }
    public static long abs(long d) {

        // Long.MIN_VALUE cannot be negated within long range, so it throws rather than returning a
        // negative result.
        if (d == Long.MIN_VALUE) {
            throw new OverflowException("Value is too small.");
        }

        if (d < 0)
            return -d;
        return d;
    }
    public static long max(long a, long b) {
        return (a > b) ? a : b;
    }
    static Decimal roundDecimalHalfEven(Decimal a) {
        Decimal normalValue = Decimal.normalize(a);
        Decimal decimalValue = Decimal.subtract(a, normalValue);
        return (Decimal.isGreaterOrEqual(decimalValue, new Decimal("0.5")) && Decimal.isEqual(Decimal.multiply(new Decimal("2.0"), Decimal.subtract(Decimal.divide(normalValue, new Decimal("2.0")), Decimal.normalize(Decimal.divide(normalValue, new Decimal("2.0"))))), new Decimal("0.0"))) || Decimal.isHalf(decimalValue, new Decimal("0.5")) ? Decimal.truncate(normalValue) : normalValue;
    }
    /**
     * Mode 0 goes to the ties-to-even helper and mode 1 to roundDecimal; other values throw.
     */
    public static Decimal roundDecimalWithMode(Decimal d, short mode) {
        if ((mode != 0) && (mode != 1)) {
            throw new ArgumentException(StringHelper.concat("The value '", EnumHelper.getName(ShortSwitch.class, mode), "' is not valid for this usage of the type MidpointRounding."), "mode");
        }
        if (mode == 0) {
            Decimal r = MathHelper.roundDecimalHalfEven(d);
            return r;
        }
        Decimal r = MathHelper.roundDecimal(d);
        return r;
    }
    public static short max(short a, short b) {
        return (a > b) ? a : b;
    }
    //endregion
    public static double log10(double a) {
        return Math.log10(a);
    }
    public static double sin(double a) { return Math.sin(a); }
    public static double cos(double a) { return Math.cos(a); }
    public static double sqrt(double a) { return Math.sqrt(a); }
    public static double tan(double a) { return Math.tan(a); }
    public static double acos(double a) { return Math.acos(a); }
    public static double asin(double a) { return Math.asin(a); }
    public static double atan(double a) { return Math.atan(a); }
    public static double exp(double a) { return Math.exp(a); }
    /**
     * Throws on NaN instead of returning a sign.
     */
    public static int sign(double d) {
        if (DoubleUtils.isNaN(d))
            throw new com.aspose.slides.exceptions.ArithmeticException("NAN");
        return (d > 0) ? 1 : (d == 0) ? 0 : -1;
    }
    public static double log(double a) { return Math.log(a); }

    // Other names that callers use for the members above.
    public static int absInt(int d) {
        return abs(d);
    }

    public static int getMin2(int a, int b) {
        return min(a, b);
    }

    public static int getMax2(int a, int b) {
        return max(a, b);
    }

    public static double roundDigits(double a, int digits) {
        return roundToDigits(a, digits);
    }

    public static double roundTo(double d, int digits, short mode) {
        return roundWithMode(d, digits, mode);
    }

    public static double round(double d, short mode) {
        return roundByMode(d, mode);
    }

    public static double log(double a, double newBase) {
        return logBase(a, newBase);
    }

    public static double round(double d, int digits, short mode) {
        return roundWithMode(d, digits, mode);
    }
}
