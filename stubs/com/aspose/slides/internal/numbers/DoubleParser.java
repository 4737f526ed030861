package com.aspose.slides.internal.numbers;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.FormatException;
import com.aspose.slides.internal.calendar.NumberFormatInfo;
import com.aspose.slides.ms.System.IFormatProvider;

/**
 * Stand-in for the library's .NET floating-point parser (not in the tree): written from its callers under
 * com/aspose. The default styles are Float | AllowThousands (231) in the current culture; the culture's NaN and
 * infinity symbols are accepted.
 */
public final class DoubleParser {
    private DoubleParser() {
    }

    public static double parse(String s) {
        return parse(s, 231, null);
    }

    public static double parse(String s, IFormatProvider provider) {
        return parse(s, 231, provider);
    }

    public static double parse(String s, int style, IFormatProvider provider) {
        if (s == null) {
            throw new ArgumentNullException("s");
        }
        NumberFormatInfo nfi = NumberFormatInfo.getInstance(provider);
        String t = s.trim();
        if (t.equals(nfi.getNaNSymbol())) {
            return Double.NaN;
        }
        if (t.equals(nfi.getPositiveInfinitySymbol())) {
            return Double.POSITIVE_INFINITY;
        }
        if (t.equals(nfi.getNegativeInfinitySymbol())) {
            return Double.NEGATIVE_INFINITY;
        }
        if ((style & 512) != 0) {
            throw new FormatException("Hex styles are not valid for floating-point numbers.");
        }
        return NumberParser.parseNumber(s, style, nfi).doubleValue();
    }
}
