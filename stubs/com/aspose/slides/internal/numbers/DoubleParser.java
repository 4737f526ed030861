package com.aspose.slides.internal.numbers;

import com.aspose.slides.internal.calendar.NumberFormatInfo;
import com.aspose.slides.ms.System.IFormatProvider;

/** Stand-in for the library's .NET double parser (not in the tree): written from its callers under com/aspose. The style is a NumberStyles mask as in NumberParser; without one, Float | AllowThousands (231). */
public final class DoubleParser {
    private static final int FLOAT_AND_THOUSANDS = 231;

    private DoubleParser() {
    }

    public static double parse(String s) {
        return parse(s, FLOAT_AND_THOUSANDS, null);
    }

    public static double parse(String s, IFormatProvider provider) {
        return parse(s, FLOAT_AND_THOUSANDS, provider);
    }

    public static double parse(String s, int style, IFormatProvider provider) {
        NumberFormatInfo nfi = NumberFormatInfo.getInstance(provider);
        String t = s == null ? null : s.trim();
        if (t != null) {
            if (t.equals(nfi.getNaNSymbol()))
                return Double.NaN;
            if (t.equals(nfi.getPositiveInfinitySymbol()))
                return Double.POSITIVE_INFINITY;
            if (t.equals(nfi.getNegativeInfinitySymbol()))
                return Double.NEGATIVE_INFINITY;
        }
        double d = NumberParser.parseDecimal(s, style, nfi).doubleValue();
        // A parsed "-0" keeps its sign, as the double type can hold it.
        return d == 0 && t != null && t.startsWith(nfi.getNegativeSign()) ? -0.0 : d;
    }
}
