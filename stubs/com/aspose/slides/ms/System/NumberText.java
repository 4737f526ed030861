package com.aspose.slides.ms.System;

import com.aspose.slides.exceptions.FormatException;
import com.aspose.slides.exceptions.OverflowException;
import com.aspose.slides.internal.calendar.NumberFormatInfo;
import com.aspose.slides.internal.numbers.NumberFormatter;
import com.aspose.slides.internal.numbers.NumberParser;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * Part of the stand-ins for the library's .NET string and number helpers (not in the tree): the shared text work of
 * StringHelper, the *Formatter and *Helper classes. Values are written and read with the invariant culture: composite
 * format strings ("{0,-5:X2}"), numeric formats (standard and custom, handed on to internal.numbers.NumberFormatter,
 * the library's one number formatter) and number parsing under the .NET number-style flags.
 */
final class NumberText {
    // number-style flags
    static final int LEADING_WHITE = 1, TRAILING_WHITE = 2, LEADING_SIGN = 4, TRAILING_SIGN = 8, PARENTHESES = 16,
            DECIMAL_POINT = 32, THOUSANDS = 64, EXPONENT = 128, CURRENCY = 256, HEX = 512;
    static final int INTEGER = 7, FLOAT = 167, NUMBER = 111;

    private NumberText() {
    }

    // ---- writing ----

    /** The text a value gives without a format: numbers as .NET writes them, booleans as True/False. */
    static String toText(Object value) {
        if (value == null) return "";
        if (value instanceof Double) return doubleText((Double) value, 15);
        if (value instanceof Float) return doubleText(((Float) value).doubleValue(), 7, Float.toString((Float) value));
        if (value instanceof Boolean) return ((Boolean) value) ? "True" : "False";
        return value.toString();
    }

    static String doubleText(double d, int precision) {
        return doubleText(d, precision, Double.toString(d));
    }

    private static String doubleText(double d, int defaultPrecision, String shortest) {
        if (Double.isNaN(d)) return "NaN";
        if (Double.isInfinite(d)) return d > 0 ? "Infinity" : "-Infinity";
        if (d == 0) return (1 / d < 0) ? "-0" : "0";
        BigDecimal v = new BigDecimal(shortest).stripTrailingZeros();
        int digits = v.precision();
        return general(v, Math.max(digits, defaultPrecision), 'E');
    }

    /** "G" style: fixed notation unless the exponent is at least the precision or below -5. */
    private static String general(BigDecimal v, int precision, char e) {
        if (v.signum() == 0) return "0";
        v = v.round(new java.math.MathContext(precision, RoundingMode.HALF_UP)).stripTrailingZeros();
        int exp = v.precision() - v.scale() - 1;
        if (exp >= precision || exp < -5) {
            String digits = v.unscaledValue().abs().toString();
            StringBuilder sb = new StringBuilder();
            if (v.signum() < 0) sb.append('-');
            sb.append(digits.charAt(0));
            if (digits.length() > 1) sb.append('.').append(digits, 1, digits.length());
            sb.append(e).append(exp < 0 ? '-' : '+');
            String ex = Integer.toString(Math.abs(exp));
            if (ex.length() < 2) sb.append('0');
            return sb.append(ex).toString();
        }
        return v.toPlainString();
    }

    /** Writes a value with a .NET format string; a value that is no number uses its own format(String, IFormatProvider) if it has one. */
    static String format(Object value, String fmt) {
        if (fmt == null || fmt.isEmpty() || value == null) return toText(value);
        if (value instanceof Character || value instanceof String || value instanceof Boolean) return toText(value);
        if (!(value instanceof Number)) {
            try {
                Method m = value.getClass().getMethod("format", String.class, IFormatProvider.class);
                return String.valueOf(m.invoke(value, fmt, null));
            } catch (ReflectiveOperationException ex) {
                return toText(value);
            }
        }
        Number n = (Number) value;
        char kind = Character.toUpperCase(fmt.charAt(0));
        boolean standard = Character.isLetter(fmt.charAt(0))
                && (fmt.length() == 1 || (fmt.length() <= 3 && allDigits(fmt.substring(1))));
        // "G" and "R" without a precision give the value's own text, as toText does.
        if (standard && (kind == 'G' || kind == 'R') && (fmt.length() == 1 || Integer.parseInt(fmt.substring(1)) == 0)) {
            return toText(n);
        }
        // The rest is written by the library's number formatter (internal.numbers) with the invariant culture.
        if (n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte) {
            long bits = n.longValue();
            if (standard && kind == 'X') {
                // hexadecimal text shows the bits of the value's own width
                if (n instanceof Byte) bits &= 0xFFL;
                else if (n instanceof Short) bits &= 0xFFFFL;
                else if (n instanceof Integer) bits &= 0xFFFFFFFFL;
            }
            return NumberFormatter.format(fmt, bits, null);
        }
        if (n instanceof BigInteger || n instanceof BigDecimal) {
            BigDecimal v = decimal(n);
            try {
                return NumberFormatter.format(fmt, v.longValueExact(), null);
            } catch (ArithmeticException ex) {
                return NumberFormatter.format(fmt, Decimal.fromBigDecimal(v), null);
            }
        }
        // a float is written from its own shortest decimal text, not from the wider double
        double d = n instanceof Float ? Double.parseDouble(Float.toString(n.floatValue())) : n.doubleValue();
        return NumberFormatter.format(fmt, d, null);
    }

    private static boolean allDigits(String s) {
        for (int i = 0; i < s.length(); i++) if (s.charAt(i) < '0' || s.charAt(i) > '9') return false;
        return true;
    }

    static BigDecimal decimal(Number n) {
        if (n instanceof BigDecimal) return (BigDecimal) n;
        if (n instanceof BigInteger) return new BigDecimal((BigInteger) n);
        if (n instanceof Double) return new BigDecimal(Double.toString(n.doubleValue()));
        if (n instanceof Float) return new BigDecimal(Float.toString(n.floatValue()));
        if (n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte) return BigDecimal.valueOf(n.longValue());
        return new BigDecimal(n.toString());
    }

    static String pad(String s, int width) {
        return s.length() >= width ? s : repeat('0', width - s.length()) + s;
    }

    static String repeat(char c, int count) {
        char[] a = new char[Math.max(count, 0)];
        java.util.Arrays.fill(a, c);
        return new String(a);
    }

    /** Composite formatting: "{index[,alignment][:format]}", with "{{" and "}}" for braces. */
    static String composite(String format, Object... args) {
        if (format == null) throw new IllegalArgumentException("format");
        if (args == null) args = new Object[] {null};
        StringBuilder sb = new StringBuilder(format.length() + 16);
        int len = format.length();
        for (int i = 0; i < len; i++) {
            char c = format.charAt(i);
            if (c == '}') {
                if (i + 1 < len && format.charAt(i + 1) == '}') i++;
                else throw new FormatException("Input string was not in a correct format.");
                sb.append('}');
            } else if (c != '{') {
                sb.append(c);
            } else if (i + 1 < len && format.charAt(i + 1) == '{') {
                sb.append('{');
                i++;
            } else {
                int end = format.indexOf('}', i);
                if (end < 0) throw new FormatException("Input string was not in a correct format.");
                String item = format.substring(i + 1, end);
                // a '}' inside the format part is written "}}"
                while (end + 1 < len && format.charAt(end + 1) == '}' && item.indexOf(':') >= 0) {
                    int next = format.indexOf('}', end + 2);
                    if (next < 0) break;
                    item = item + "}" + format.substring(end + 2, next);
                    end = next;
                }
                String fmt = null;
                int colon = item.indexOf(':');
                if (colon >= 0) {
                    fmt = item.substring(colon + 1);
                    item = item.substring(0, colon);
                }
                int align = 0;
                int comma = item.indexOf(',');
                try {
                    if (comma >= 0) {
                        align = Integer.parseInt(item.substring(comma + 1).trim());
                        item = item.substring(0, comma);
                    }
                    int index = Integer.parseInt(item.trim());
                    if (index < 0 || index >= args.length) throw new FormatException("Index (zero based) must be greater than or equal to zero and less than the size of the argument list.");
                    String text = format(args[index], fmt);
                    if (align > 0) sb.append(repeat(' ', align - text.length()));
                    sb.append(text);
                    if (align < 0) sb.append(repeat(' ', -align - text.length()));
                } catch (NumberFormatException ex) {
                    throw new FormatException("Input string was not in a correct format.");
                }
                i = end;
            }
        }
        return sb.toString();
    }

    // ---- reading ----

    /** Reads a number under the number-style flags (invariant culture): handed on to internal.numbers.NumberParser;
     *  a malformed text throws FormatException. */
    static BigDecimal parse(String s, int styles) {
        return NumberParser.parseNumber(s, styles, NumberFormatInfo.getInvariantInfo());
    }

    /** Reads a floating-point text; besides numbers it takes "NaN", "Infinity", "-Infinity" and the infinity sign. */
    static double parseDouble(String s, int styles) {
        if (s == null) throw new IllegalArgumentException("s");
        String t = s.trim();
        switch (t) {
            case "NaN": return Double.NaN;
            case "Infinity": case "+Infinity": case "\u221E": return Double.POSITIVE_INFINITY;
            case "-Infinity": case "-\u221E": return Double.NEGATIVE_INFINITY;
            default:
                BigDecimal v = parse(s, styles);
                double d = v.doubleValue();
                if (d == 0 && v.signum() == 0 && s.trim().startsWith("-")) return -0.0;
                return d;
        }
    }

    /** Reads an integer of the given width (8, 16, 32, 64 bits), signed or not; hexadecimal text gives the type's bits. */
    static long parseIntegral(String s, int styles, int bits, boolean signed) {
        BigDecimal v = parse(s, styles);
        if (v.stripTrailingZeros().scale() > 0) throw new OverflowException("Value was either too large or too small.");
        BigInteger bi = v.toBigInteger();
        if ((styles & HEX) != 0) {
            if (bi.bitLength() > bits) throw new OverflowException("Value was either too large or too small.");
            long l = bi.longValue();
            if (signed && bits < 64 && bi.testBit(bits - 1)) l -= 1L << bits;
            return l;
        }
        BigInteger min = signed ? BigInteger.ONE.shiftLeft(bits - 1).negate() : BigInteger.ZERO;
        BigInteger max = signed ? BigInteger.ONE.shiftLeft(bits - 1).subtract(BigInteger.ONE) : BigInteger.ONE.shiftLeft(bits).subtract(BigInteger.ONE);
        if (bi.compareTo(min) < 0 || bi.compareTo(max) > 0) throw new OverflowException("Value was either too large or too small.");
        return bi.longValue();
    }

    /** tryParse form: false for a null, malformed or out-of-range text. */
    static boolean tryIntegral(String s, int styles, int bits, boolean signed, long[] out) {
        try {
            out[0] = parseIntegral(s, styles, bits, signed);
            return true;
        } catch (RuntimeException ex) {
            out[0] = 0;
            return false;
        }
    }

    static boolean isWhite(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c) || c == '\u0085';
    }
}
