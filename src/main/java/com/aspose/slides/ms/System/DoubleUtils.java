/*
 * Static helpers that give doubles value semantics and text conversion: equality and ordering in
 * which NaN counts as an ordinary value, hashing, and parsing and formatting. Parsing and
 * formatting defer to DoubleParser and NumberFormatter, with an explicit, invariant or
 * current-culture format provider. The try-style parse reports success as a boolean and passes the
 * value back through a one-element array.
 */
package com.aspose.slides.ms.System;

public final class DoubleUtils
{
    public static double parseDouble (String s)
    {
        return com.aspose.slides.internal.numbers.DoubleParser.parse (s);
    }

    public static boolean doubleEquals (double a, double b)
    {
        // Unlike plain ==, this treats NaN as equal to NaN, while 0.0 and -0.0 still compare equal
        // through ==.
        return a == b || (isNaN (a) && isNaN (b));
    }

    public static int hashDouble (double n)
    {
        // Double.hashCode hashes the canonical bit pattern, so every NaN gets the same hash, which
        // keeps hashing consistent with doubleEquals for NaN.
        return new Double (n).hashCode ();
    }

    /**
     * Orders NaN below every other value, including negative infinity, and equal to itself:
     * compareDoubles(NaN, -Infinity) returns -1 and compareDoubles(1.0, NaN) returns 1.
     */
    public static int compareDoubles (double a, double b)
    {
        if (isPositiveInfinity (a) && isPositiveInfinity (b))
            return 0;
        if (isNegativeInfinity (a) && isNegativeInfinity (b))
            return 0;
        if (isNaN (b))
            return isNaN (a) ? 0 : 1;
        if (isNaN (a) && !isNaN (b))
            return -1;
        if (a > b)
            return 1;
        if (a < b)
            return -1;
        return 0;           
    }

    public static boolean tryParseDouble (String s, int style, IFormatProvider pro, double[] result)
    {
        // Any exception raised while parsing becomes a false return with result[0] set to 0;
        // result must have at least one slot.
        try
        {
            result[0] = parseDoubleWithStyle (s, style, pro);
            return true;
        }
        catch (Exception e)
        {
            result[0] = 0;
            return false;
        }
    }

    public static boolean tryParseDoubleInvariant (String s, double[] result)
    {
        // 231: number styles Float | AllowThousands
        return tryParseDouble (s, 231, com.aspose.slides.internal.calendar.NumberFormatInfo.getInvariantInfo (), result);
    }

    public static double parseDoubleWithStyle (String s, int numberStyles, IFormatProvider pro)
    {
        return com.aspose.slides.internal.numbers.DoubleParser.parse (s, numberStyles, pro);
    }

    public static double parseDoubleWithCulture (String s, IFormatProvider culture)
    {
        return com.aspose.slides.internal.numbers.DoubleParser.parse (s, culture);
    }
    
    public static String toInvariantString(double value)
    {
        // Uses the general "G" format with invariant number info, so the text does not depend on
        // the current culture.
        return com.aspose.slides.internal.numbers.NumberFormatter.format("G", value, com.aspose.slides.internal.calendar.NumberFormatInfo.getInvariantInfo());
    }

    public static String formatDouble(double value, IFormatProvider pro)
    {
        // A null format string leaves the choice of layout to NumberFormatter; the provider is
        // resolved through NumberFormatInfo.getInstance.
        return com.aspose.slides.internal.numbers.NumberFormatter.format(null, value, com.aspose.slides.internal.calendar.NumberFormatInfo.getInstance(pro));
    }

    public static String formatDoubleWithFormat (double value, String format)
    {
        return com.aspose.slides.internal.numbers.NumberFormatter.format(format, value, com.aspose.slides.internal.calendar.NumberFormatInfo.getInvariantInfo());
    }

    public static String formatDoubleWithFormatAndCulture (double value, String format, IFormatProvider culture)
    {
        return com.aspose.slides.internal.numbers.NumberFormatter.format(format, value, com.aspose.slides.internal.calendar.NumberFormatInfo.getInstance(culture));      
    }

    public static boolean isNaN (double value)
    {
        return Double.isNaN (value);
    }
    
    public static boolean isNegativeInfinity (double value)
    {
        return value == Double.NEGATIVE_INFINITY;
    }

    public static boolean isPositiveInfinity (double value)
    {
        return value == Double.POSITIVE_INFINITY;
    }

	/**
	 *  Checks whether a value is positive or negative infinity
	 */
	public static boolean isInfinity(double value)
	{
        return value == Double.POSITIVE_INFINITY || value == Double.NEGATIVE_INFINITY;
	}

    // Other names that callers use for the members above.
    public static int getHashCode (double value)
    {
        return hashDouble (value);
    }

    /** The value as text in the current culture. */
    public static String format (double value)
    {
        return formatDouble (value, com.aspose.slides.internal.calendar.CultureInfo.getCurrentCulture ());
    }

    public static double parse (String s, IFormatProvider culture)
    {
        return parseDoubleWithCulture (s, culture);
    }
}
