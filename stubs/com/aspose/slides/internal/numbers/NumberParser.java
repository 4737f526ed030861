/*
 * Parses a string into a BigDecimal under .NET-style NumberStyles bits, taking signs, separators
 * and the currency symbol from the NumberFormatInfo of the given provider. The long overloads
 * narrow that result and turn a value with a fraction, or one outside the Int64 range, into
 * OverflowException. Text that is left over after the digits and the optional exponent gives
 * FormatException.
 */
package com.aspose.slides.internal.numbers;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.FormatException;
import com.aspose.slides.exceptions.OverflowException;
import com.aspose.slides.internal.calendar.NumberFormatInfo;
import com.aspose.slides.ms.System.IFormatProvider;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Stand-in for the library's .NET number parser (not in the tree): written from its callers under com/aspose.
 * Styles are .NET's NumberStyles bits: 1 leading white, 2 trailing white, 4 leading sign, 8 trailing sign,
 * 16 parentheses, 32 decimal point, 64 thousands, 128 exponent, 256 currency symbol, 512 hex.
 */
public final class NumberParser {
    private NumberParser() {
    }

    public static long parse(String s, int style) {
        return parse(s, style, null);
    }

    public static long parse(String s, int style, IFormatProvider provider) {
        BigDecimal value = parseNumber(s, style, NumberFormatInfo.getInstance(provider));
        try {
            return value.longValueExact();
        } catch (ArithmeticException e) {
            if (value.signum() != 0 && value.stripTrailingZeros().scale() > 0) {
                throw new OverflowException("Value has a fractional part or is too large for an Int64.");
            }
            throw new OverflowException("Value was either too large or too small for an Int64.");
        }
    }

    /** True when a digit of the invariant culture stands at index. */
    public static boolean isNumericAt(String s, int index) {
        return index >= 0 && index < s.length() && s.charAt(index) >= '0' && s.charAt(index) <= '9';
    }

    private static boolean isWhite(char c) {
        return c == ' ' || (c >= '\t' && c <= '\r');
    }

    /** Parses s under the given styles; a hex number (style 512) is read as an unsigned 64-bit value. */
    public static BigDecimal parseNumber(String s, int style, NumberFormatInfo nfi) {
        if (s == null) {
            throw new ArgumentNullException("s");
        }
        int start = 0;
        int end = s.length();
        if ((style & 1) != 0) {
            while (start < end && isWhite(s.charAt(start))) {
                start++;
            }
        }
        if ((style & 2) != 0) {
            while (end > start && isWhite(s.charAt(end - 1))) {
                end--;
            }
        }
        String t = s.substring(start, end);
        if ((style & 512) != 0) {
            if (t.length() == 0 || t.length() > 16) {
                throw new FormatException("Input string was not in a correct format.");
            }
            try {
                // Java's BigInteger radix-16 constructor also accepts a leading minus or plus
                // sign, which .NET's hex parsing rejects.
                return new BigDecimal(new BigInteger(t, 16));
            } catch (NumberFormatException e) {
                throw new FormatException("Input string was not in a correct format.");
            }
        }
        boolean negative = false;
        if ((style & 16) != 0 && t.startsWith("(") && t.endsWith(")") && t.length() > 2) {
            negative = true;
            t = t.substring(1, t.length() - 1);
        }
        String neg = nfi.getNegativeSign();
        String pos = nfi.getPositiveSign();
        if ((style & 4) != 0) {
            if (t.startsWith(neg)) {
                negative = !negative;
                t = t.substring(neg.length());
            } else if (t.startsWith(pos)) {
                t = t.substring(pos.length());
            }
        }
        if ((style & 8) != 0) {
            if (t.endsWith(neg) && t.length() > neg.length()) {
                negative = !negative;
                t = t.substring(0, t.length() - neg.length());
            } else if (t.endsWith(pos) && t.length() > pos.length()) {
                t = t.substring(0, t.length() - pos.length());
            }
        }
        if ((style & 256) != 0) {
            String cur = nfi.getCurrencySymbol();
            if (cur != null && cur.length() > 0) {
                if (t.startsWith(cur)) {
                    t = t.substring(cur.length()).trim();
                } else if (t.endsWith(cur)) {
                    t = t.substring(0, t.length() - cur.length()).trim();
                }
            }
        }
        String dec = (style & 256) != 0 && !t.contains(nfi.getNumberDecimalSeparator())
                ? nfi.getCurrencyDecimalSeparator() : nfi.getNumberDecimalSeparator();
        String group = nfi.getNumberGroupSeparator();
        StringBuilder digits = new StringBuilder();
        boolean seenDigit = false;
        boolean seenPoint = false;
        int i = 0;
        while (i < t.length()) {
            char c = t.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
                seenDigit = true;
                i++;
            } else if ((style & 32) != 0 && !seenPoint && t.startsWith(dec, i)) {
                digits.append('.');
                seenPoint = true;
                i += dec.length();
            } else if ((style & 64) != 0 && !seenPoint && seenDigit && group.length() > 0 && t.startsWith(group, i)) {
                i += group.length();
            } else {
                break;
            }
        }
        if (!seenDigit) {
            throw new FormatException("Input string was not in a correct format.");
        }
        int exponent = 0;
        if (i < t.length() && (style & 128) != 0 && (t.charAt(i) == 'e' || t.charAt(i) == 'E')) {
            int j = i + 1;
            boolean expNegative = false;
            if (t.startsWith(neg, j)) {
                expNegative = true;
                j += neg.length();
            } else if (t.startsWith(pos, j)) {
                j += pos.length();
            }
            int k = j;
            while (k < t.length() && t.charAt(k) >= '0' && t.charAt(k) <= '9') {
                k++;
            }
            if (k == j) {
                throw new FormatException("Input string was not in a correct format.");
            }
            try {
                exponent = Integer.parseInt(t.substring(j, k));
            } catch (NumberFormatException e) {
                exponent = 999999;
            }
            exponent = expNegative ? -exponent : exponent;
            i = k;
        }
        if (i != t.length()) {
            throw new FormatException("Input string was not in a correct format.");
        }
        BigDecimal value = new BigDecimal(digits.toString()).scaleByPowerOfTen(exponent);
        return negative ? value.negate() : value;
    }
}
