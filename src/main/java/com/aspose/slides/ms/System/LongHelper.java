/*
 * Static helpers for long values: equality against a boxed object, hashing, and parsing and
 * formatting through NumberParser and NumberFormatter.
 */
package com.aspose.slides.ms.System;

import com.aspose.slides.internal.calendar.NumberFormatInfo;
import com.aspose.slides.internal.numbers.NumberFormatter;
import com.aspose.slides.internal.numbers.NumberParser;

public final class LongHelper
{
    public static boolean equalsLong(long value, Object obj)
    {
        // True only for a boxed Long, so an Integer holding the same number gives false.
        return obj != null && obj.getClass() == Long.class && ValueConverter.toLong(obj) == value;
    }

    public static int hash(long value)
    {
        // Folds the high and low 32 bits together with XOR. Example: 0x100000001 gives 1 ^ 1 = 0.
        return (int)value ^ (int)(value >> 32);
    }


    public static long parseLong(String s, int style)
    {
        return NumberParser.parse(s, style);
    }


    public static long parseLong(String s, int style, IFormatProvider info)
    {
        return NumberParser.parse(s, style, info);
    }

    public static String formatLong(long l, IFormatProvider info)
    {
        return NumberFormatter.format(null, l, info);
    }

    public static String formatLong(long value, String format)
    {
        // Formats with the invariant format info, whatever the current culture.
        return NumberFormatter.format(format, value, NumberFormatInfo.getInvariantInfo());
    }


    public static String formatLong(long value, String format, IFormatProvider info)
    {
        return NumberFormatter.format(format, value, info);
    }

    /**
     * The library's parse exceptions become false and leave result[0] unchanged, while other
     * exception types still propagate; result needs at least one element.
     */
    public static boolean tryParse(String s, int style, IFormatProvider info, long[] result)
    {
        try
        {
            result[0] = parseLong(s, style, info);
            return true;
        }
        catch (com.aspose.slides.exceptions.Exception ex)
        {
        }

        return  false;
    }


    /**
     * Uses the same number style as EnumHelper.parse, with invariant format info.
     */
    public static boolean tryParse(String s, long[] result)
    {
        return tryParse(s, 7, NumberFormatInfo.getInvariantInfo(), result);
    }


    public static String toHexString(long value)
    {
        return NumberFormatter.format(null, value, NumberFormatInfo.getInvariantInfo());
    }
}
