package com.aspose.slides.internal.numbers;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.FormatException;
import com.aspose.slides.exceptions.OverflowException;
import com.aspose.slides.internal.calendar.NumberFormatInfo;
import com.aspose.slides.ms.System.IFormatProvider;

import java.math.BigDecimal;

/**
 * Stand-in for the library's .NET integer parser (not in the tree): written from its callers under com/aspose.
 * The style is a NumberStyles mask: 1 leading white, 2 trailing white, 4 leading sign, 8 trailing sign,
 * 16 parentheses, 32 decimal point, 64 thousands, 128 exponent, 256 currency symbol, 512 hex.
 */
public final class NumberParser {
    private NumberParser() {
    }

    public static long parse(String s, int style) {
        return parse(s, style, null);
    }

    public static long parse(String s, int style, IFormatProvider provider) {
        if ((style & 512) != 0) {
            String t = trim(s, style);
            try {
                return Long.parseUnsignedLong(t, 16);
            } catch (NumberFormatException e) {
                throw new FormatException("Input string was not in a correct format.");
            }
        }
        BigDecimal d = parseDecimal(s, style, NumberFormatInfo.getInstance(provider));
        try {
            return d.stripTrailingZeros().longValueExact();
        } catch (ArithmeticException e) {
            if (d.signum() != 0 && d.stripTrailingZeros().scale() > 0)
                throw new FormatException("Input string was not in a correct format.");
            throw new OverflowException("Value was either too large or too small for an Int64.");
        }
    }

    private static String trim(String s, int style) {
        if (s == null)
            throw new ArgumentNullException("s");
        int start = 0, end = s.length();
        if ((style & 1) != 0)
            while (start < end && Character.isWhitespace(s.charAt(start)))
                start++;
        if ((style & 2) != 0)
            while (end > start && Character.isWhitespace(s.charAt(end - 1)))
                end--;
        return s.substring(start, end);
    }

    /** Reads the number that the style allows; throws FormatException for any other text. */
    static BigDecimal parseDecimal(String s, int style, NumberFormatInfo nfi) {
        String t = trim(s, style);
        boolean negative = false;
        if ((style & 16) != 0 && t.length() > 1 && t.startsWith("(") && t.endsWith(")")) {
            negative = true;
            t = t.substring(1, t.length() - 1);
        }
        if ((style & 256) != 0 && nfi.getCurrencySymbol().length() > 0) {
            if (t.startsWith(nfi.getCurrencySymbol()))
                t = t.substring(nfi.getCurrencySymbol().length());
            else if (t.endsWith(nfi.getCurrencySymbol()))
                t = t.substring(0, t.length() - nfi.getCurrencySymbol().length());
        }
        if ((style & 4) != 0) {
            if (t.startsWith(nfi.getNegativeSign())) {
                negative = !negative;
                t = t.substring(nfi.getNegativeSign().length());
            } else if (t.startsWith(nfi.getPositiveSign())) {
                t = t.substring(nfi.getPositiveSign().length());
            }
        }
        if ((style & 8) != 0) {
            if (t.endsWith(nfi.getNegativeSign()) && t.length() > nfi.getNegativeSign().length()) {
                negative = !negative;
                t = t.substring(0, t.length() - nfi.getNegativeSign().length());
            } else if (t.endsWith(nfi.getPositiveSign()) && t.length() > nfi.getPositiveSign().length()) {
                t = t.substring(0, t.length() - nfi.getPositiveSign().length());
            }
        }
        if ((style & 64) != 0 && nfi.getNumberGroupSeparator().length() > 0)
            t = t.replace(nfi.getNumberGroupSeparator(), "");
        StringBuilder b = new StringBuilder();
        int i = 0;
        int digits = 0;
        while (i < t.length() && Character.isDigit(t.charAt(i))) {
            b.append(t.charAt(i++));
            digits++;
        }
        String point = nfi.getNumberDecimalSeparator();
        if ((style & 32) != 0 && t.startsWith(point, i)) {
            i += point.length();
            b.append('.');
            while (i < t.length() && Character.isDigit(t.charAt(i))) {
                b.append(t.charAt(i++));
                digits++;
            }
        }
        if (digits == 0)
            throw new FormatException("Input string was not in a correct format.");
        if ((style & 128) != 0 && i < t.length() && (t.charAt(i) == 'e' || t.charAt(i) == 'E')) {
            int j = i + 1;
            StringBuilder e = new StringBuilder("E");
            if (j < t.length() && (t.charAt(j) == '+' || t.charAt(j) == '-'))
                e.append(t.charAt(j++));
            int start = j;
            while (j < t.length() && Character.isDigit(t.charAt(j)))
                e.append(t.charAt(j++));
            if (j > start) {
                b.append(e);
                i = j;
            }
        }
        if (i != t.length())
            throw new FormatException("Input string was not in a correct format.");
        BigDecimal d = new BigDecimal(b.toString());
        return negative ? d.negate() : d;
    }
}
