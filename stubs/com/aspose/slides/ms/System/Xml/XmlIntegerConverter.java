package com.aspose.slides.ms.System.Xml;

import com.aspose.slides.exceptions.FormatException;
import com.aspose.slides.exceptions.OverflowException;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.Guid;

import java.math.BigDecimal;

/**
 * Stand-in for the library's XML value converter (XmlConvert-style, not in the tree): written from its callers under
 * com/aspose. It parses and formats XML Schema values with the invariant culture: integers as digits (an optional
 * sign, surrounding white space allowed), booleans as true/false/1/0, floating-point values as their shortest
 * round-trip form with INF, -INF and NaN. Text that is no such value throws FormatException, a value out of the
 * type's range OverflowException. Callers name the same conversion in many ways; the names are grouped by result.
 */
public class XmlIntegerConverter {
    protected XmlIntegerConverter() {
    }

    // ---- the conversions themselves

    private static String trim(String s) {
        // A null value throws FormatException in every parser here. .NET's XmlConvert.ToInt32 and
        // its other integer parsers throw ArgumentNullException for null instead.
        if (s == null) {
            throw new FormatException("The value is null.");
        }
        // String.trim strips every char up to U+0020, control characters such as U+0001 included,
        // so those are accepted around a number. .NET's number parsing allows only space and
        // U+0009 to U+000D there.
        return s.trim();
    }

    static boolean boolOf(String s) {
        String t = trim(s);
        if ("true".equals(t) || "1".equals(t)) {
            return true;
        }
        if ("false".equals(t) || "0".equals(t)) {
            return false;
        }
        throw new FormatException("'" + s + "' is not a valid Boolean value.");
    }

    private static long integer(String s, long min, long max) {
        String t = trim(s);
        // Only one plus is cut, and a minus may follow it, so "+-5" parses to -5 here. .NET
        // rejects a plus followed by a minus with FormatException.
        if (t.startsWith("+")) {
            t = t.substring(1);
        }
        if (t.length() == 0) {
            throw new FormatException("'" + s + "' is not a valid integer.");
        }
        for (int i = 0; i < t.length(); i++) {
            char c = t.charAt(i);
            if (!(c >= '0' && c <= '9' || i == 0 && c == '-' && t.length() > 1)) {
                throw new FormatException("'" + s + "' is not a valid integer.");
            }
        }
        long v;
        try {
            v = Long.parseLong(t);
        } catch (NumberFormatException e) {
            throw new OverflowException("'" + s + "' is out of range.");
        }
        if (v < min || v > max) {
            throw new OverflowException("'" + s + "' is out of range.");
        }
        return v;
    }

    static int intOf(String s) {
        return (int) integer(s, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /** An unsigned 32-bit value, returned in the bits of an int (callers mask it with 0xFFFFFFFFL). */
    static int uintOf(String s) {
        return (int) integer(s, 0, 0xFFFFFFFFL);
    }

    static long longOf(String s) {
        return integer(s, Long.MIN_VALUE, Long.MAX_VALUE);
    }

    /** An unsigned 64-bit value, returned in the bits of a long. */
    static long ulongOf(String s) {
        String t = trim(s);
        if (t.startsWith("+")) {
            t = t.substring(1);
        }
        try {
            return Long.parseUnsignedLong(t);
        } catch (NumberFormatException e) {
            // Text beyond the unsigned 64-bit range, such as "18446744073709551616", also ends
            // here and so throws FormatException. .NET's XmlConvert.ToUInt64 throws
            // OverflowException for it.
            throw new FormatException("'" + s + "' is not a valid unsigned integer.");
        }
    }

    static byte ubyteOf(String s) {
        return (byte) integer(s, 0, 255);
    }

    static byte sbyteOf(String s) {
        return (byte) integer(s, Byte.MIN_VALUE, Byte.MAX_VALUE);
    }

    static int ushortOf(String s) {
        return (int) integer(s, 0, 65535);
    }

    static char charOf(String s) {
        // A null string throws FormatException here. .NET's XmlConvert.ToChar throws
        // ArgumentNullException for null, and FormatException only when the length is not one.
        if (s == null || s.length() != 1) {
            throw new FormatException("'" + s + "' is not a single character.");
        }
        return s.charAt(0);
    }

    static double doubleOf(String s) {
        String t = trim(s);
        if ("INF".equals(t)) {
            return Double.POSITIVE_INFINITY;
        }
        if ("-INF".equals(t)) {
            return Double.NEGATIVE_INFINITY;
        }
        if ("NaN".equals(t)) {
            return Double.NaN;
        }
        for (int i = 0; i < t.length(); i++) {
            char c = t.charAt(i);
            if (!(c >= '0' && c <= '9' || c == '.' || c == '-' || c == '+' || c == 'e' || c == 'E')) {
                throw new FormatException("'" + s + "' is not a valid number.");
            }
        }
        try {
            return Double.parseDouble(t);
        } catch (NumberFormatException e) {
            throw new FormatException("'" + s + "' is not a valid number.");
        }
    }

    static float floatOf(String s) {
        double d = doubleOf(s);
        float f = (float) d;
        if (Float.isInfinite(f) && !Double.isInfinite(d)) {
            throw new OverflowException("'" + s + "' is out of range.");
        }
        return f;
    }

    private static String plain(String javaForm) {
        String r = new BigDecimal(javaForm).stripTrailingZeros().toPlainString();
        return "-0".equals(r) ? "0" : r;
    }

    static String fromDouble(double v) {
        if (Double.isNaN(v)) {
            return "NaN";
        }
        if (Double.isInfinite(v)) {
            return v > 0 ? "INF" : "-INF";
        }
        // Non-zero values are written in plain decimal, never with an exponent. 1e20 gives
        // Double.toString "1.0E20", which BigDecimal turns into "100000000000000000000", and 1e-5
        // gives "0.00001". .NET's XmlConvert.ToString uses the round-trip form, "1E+20" and
        // "1E-05".
        return v == 0 ? (1 / v < 0 ? "-0" : "0") : plain(Double.toString(v));
    }

    static String fromFloat(float v) {
        if (Float.isNaN(v)) {
            return "NaN";
        }
        if (Float.isInfinite(v)) {
            return v > 0 ? "INF" : "-INF";
        }
        // Floats go the same way, so 1e20f gives "100000000000000000000" where .NET writes
        // "1E+20".
        return v == 0 ? (1 / v < 0 ? "-0" : "0") : plain(Float.toString(v));
    }

    static String fromObject(Object v) {
        if (v == null) {
            return "";
        }
        if (v instanceof Double || v instanceof java.math.BigDecimal) {
            return fromDouble(((Number) v).doubleValue());
        }
        if (v instanceof Float) {
            return fromFloat((Float) v);
        }
        if (v instanceof Number) {
            return Long.toString(((Number) v).longValue());
        }
        if (v instanceof Boolean) {
            return ((Boolean) v) ? "true" : "false";
        }
        return v.toString();
    }

    // ---- parsers: the names callers use, by result type
    public static boolean parseBoolean(String s) { return boolOf(s); }
    public static boolean toBoolean(String s) { return boolOf(s); }
    public static boolean parseBool(String s) { return boolOf(s); }
    public static int parseInt(String s) { return intOf(s); }
    public static int toInt32(String s) { return intOf(s); }
    public static int parseInteger(String s) { return intOf(s); }
    public static int toInt(String s) { return intOf(s); }
    public static int parseInt32(String s) { return intOf(s); }
    public static int toInteger(String s) { return intOf(s); }
    public static int forceParseInt(String s) { return intOf(s); }
    public static int parseAngle(String s) { return intOf(s); }
    public static int parseUnsignedInt(String s) { return uintOf(s); }
    public static int toUInt32(String s) { return uintOf(s); }
    public static int parseUnsigned(String s) { return uintOf(s); }
    public static int parseUInt32(String s) { return uintOf(s); }
    public static int parseUInt(String s) { return uintOf(s); }
    public static int parse(String s) { return uintOf(s); }
    public static int parseUint(String s) { return uintOf(s); }
    public static long parseLong(String s) { return longOf(s); }
    public static long toInt64(String s) { return longOf(s); }
    public static long parseInt64(String s) { return longOf(s); }
    public static long parseInt64Digits(String s) { return longOf(s); }
    public static long toLong(String s) { return longOf(s); }
    public static long parseLength(String s) { return longOf(s); }
    public static long parseUnsignedLong(String s) { return ulongOf(s); }
    public static double parseDouble(String s) { return doubleOf(s); }
    public static double toDouble(String s) { return doubleOf(s); }
    public static double parseDoubleValue(String s) { return doubleOf(s); }
    public static float parseNumber(String s) { return floatOf(s); }
    public static double parsePercent(String s) { return doubleOf(s); }
    public static float parseFloat(String s) { return floatOf(s); }
    public static float toFloat(String s) { return floatOf(s); }
    public static float toSingle(String s) { return floatOf(s); }
    public static byte parseByte(String s) { return ubyteOf(s); }
    public static byte toByte(String s) { return ubyteOf(s); }
    public static byte parseSByte(String s) { return sbyteOf(s); }
    public static byte parseAltByte(String s) { return sbyteOf(s); }
    public static int parseUInt16(String s) { return ushortOf(s); }
    public static int toUnsignedShort(String s) { return ushortOf(s); }
    public static char parseChar(String s) { return charOf(s); }

    // ---- formatters of signed numbers (an integer as digits, a float or double as its shortest round-trip form)
    public static String toString(long v) { return Long.toString(v); }
    public static String toString(float v) { return fromFloat(v); }
    public static String toString(double v) { return fromDouble(v); }
    public static String toString(Object v) { return fromObject(v); }
    public static String formatInt(long v) { return Long.toString(v); }
    public static String formatInt(float v) { return fromFloat(v); }
    public static String formatInt(double v) { return fromDouble(v); }
    public static String formatInt(Object v) { return fromObject(v); }
    public static String format(long v) { return Long.toString(v); }
    public static String format(float v) { return fromFloat(v); }
    public static String format(double v) { return fromDouble(v); }
    public static String format(Object v) { return fromObject(v); }
    public static String formatLong(long v) { return Long.toString(v); }
    public static String formatLong(float v) { return fromFloat(v); }
    public static String formatLong(double v) { return fromDouble(v); }
    public static String formatLong(Object v) { return fromObject(v); }
    public static String formatDouble(long v) { return Long.toString(v); }
    public static String formatDouble(float v) { return fromFloat(v); }
    public static String formatDouble(double v) { return fromDouble(v); }
    public static String formatDouble(Object v) { return fromObject(v); }
    public static String formatFloat(long v) { return Long.toString(v); }
    public static String formatFloat(float v) { return fromFloat(v); }
    public static String formatFloat(double v) { return fromDouble(v); }
    public static String formatFloat(Object v) { return fromObject(v); }
    public static String formatNumber(long v) { return Long.toString(v); }
    public static String formatNumber(float v) { return fromFloat(v); }
    public static String formatNumber(double v) { return fromDouble(v); }
    public static String formatNumber(Object v) { return fromObject(v); }
    public static String toXmlString(long v) { return Long.toString(v); }
    public static String toXmlString(float v) { return fromFloat(v); }
    public static String toXmlString(double v) { return fromDouble(v); }
    public static String toXmlString(Object v) { return fromObject(v); }
    public static String formatInteger(long v) { return Long.toString(v); }
    public static String formatInteger(float v) { return fromFloat(v); }
    public static String formatInteger(double v) { return fromDouble(v); }
    public static String formatInteger(Object v) { return fromObject(v); }
    public static String formatInt32(long v) { return Long.toString(v); }
    public static String formatInt32(float v) { return fromFloat(v); }
    public static String formatInt32(double v) { return fromDouble(v); }
    public static String formatInt32(Object v) { return fromObject(v); }
    public static String forceToString(long v) { return Long.toString(v); }
    public static String forceToString(float v) { return fromFloat(v); }
    public static String forceToString(double v) { return fromDouble(v); }
    public static String forceToString(Object v) { return fromObject(v); }
    public static String formatLength(long v) { return Long.toString(v); }
    public static String formatLength(float v) { return fromFloat(v); }
    public static String formatLength(double v) { return fromDouble(v); }
    public static String formatLength(Object v) { return fromObject(v); }
    public static String formatDecimal(long v) { return Long.toString(v); }
    public static String formatDecimal(float v) { return fromFloat(v); }
    public static String formatDecimal(double v) { return fromDouble(v); }
    public static String formatDecimal(Object v) { return fromObject(v); }
    public static String formatInt64(long v) { return Long.toString(v); }
    public static String formatInt64(float v) { return fromFloat(v); }
    public static String formatInt64(double v) { return fromDouble(v); }
    public static String formatInt64(Object v) { return fromObject(v); }
    public static String formatValue(long v) { return Long.toString(v); }
    public static String formatValue(float v) { return fromFloat(v); }
    public static String formatValue(double v) { return fromDouble(v); }
    public static String formatValue(Object v) { return fromObject(v); }
    public static String fromInt64(long v) { return Long.toString(v); }
    public static String fromInt64(float v) { return fromFloat(v); }
    public static String fromInt64(double v) { return fromDouble(v); }
    public static String fromInt64(Object v) { return fromObject(v); }
    public static String formatRadixValue(long v) { return Long.toString(v); }
    public static String formatRadixValue(float v) { return fromFloat(v); }
    public static String formatRadixValue(double v) { return fromDouble(v); }
    public static String formatRadixValue(Object v) { return fromObject(v); }
    public static String formatCoordinate(long v) { return Long.toString(v); }
    public static String formatCoordinate(float v) { return fromFloat(v); }
    public static String formatCoordinate(double v) { return fromDouble(v); }
    public static String formatCoordinate(Object v) { return fromObject(v); }
    public static String doubleToString(long v) { return Long.toString(v); }
    public static String doubleToString(float v) { return fromFloat(v); }
    public static String doubleToString(double v) { return fromDouble(v); }
    public static String doubleToString(Object v) { return fromObject(v); }
    public static String toStringValue(long v) { return Long.toString(v); }
    public static String toStringValue(float v) { return fromFloat(v); }
    public static String toStringValue(double v) { return fromDouble(v); }
    public static String toStringValue(Object v) { return fromObject(v); }
    public static String toText(long v) { return Long.toString(v); }
    public static String toText(float v) { return fromFloat(v); }
    public static String toText(double v) { return fromDouble(v); }
    public static String toText(Object v) { return fromObject(v); }
    public static String longToString(long v) { return Long.toString(v); }
    public static String longToString(float v) { return fromFloat(v); }
    public static String longToString(double v) { return fromDouble(v); }
    public static String longToString(Object v) { return fromObject(v); }
    public static String int32ToString(long v) { return Long.toString(v); }
    public static String int32ToString(float v) { return fromFloat(v); }
    public static String int32ToString(double v) { return fromDouble(v); }
    public static String int32ToString(Object v) { return fromObject(v); }
    public static String fromSingle(long v) { return Long.toString(v); }
    public static String fromSingle(float v) { return fromFloat(v); }
    public static String fromSingle(double v) { return fromDouble(v); }
    public static String fromSingle(Object v) { return fromObject(v); }
    public static String fromInt32(long v) { return Long.toString(v); }
    public static String fromInt32(float v) { return fromFloat(v); }
    public static String fromInt32(double v) { return fromDouble(v); }
    public static String fromInt32(Object v) { return fromObject(v); }
    public static String formatShort(long v) { return Long.toString(v); }
    public static String formatShort(float v) { return fromFloat(v); }
    public static String formatShort(double v) { return fromDouble(v); }
    public static String formatShort(Object v) { return fromObject(v); }
    public static String formatPercent(long v) { return Long.toString(v); }
    public static String formatPercent(float v) { return fromFloat(v); }
    public static String formatPercent(double v) { return fromDouble(v); }
    public static String formatPercent(Object v) { return fromObject(v); }
    public static String formatIntValue(long v) { return Long.toString(v); }
    public static String formatIntValue(float v) { return fromFloat(v); }
    public static String formatIntValue(double v) { return fromDouble(v); }
    public static String formatIntValue(Object v) { return fromObject(v); }
    public static String formatAngle(long v) { return Long.toString(v); }
    public static String formatAngle(float v) { return fromFloat(v); }
    public static String formatAngle(double v) { return fromDouble(v); }
    public static String formatAngle(Object v) { return fromObject(v); }
    public static String formatSByte(long v) { return Long.toString(v); }
    public static String formatSByte(float v) { return fromFloat(v); }
    public static String formatSByte(double v) { return fromDouble(v); }
    public static String formatSByte(Object v) { return fromObject(v); }
    public static String floatToString(long v) { return Long.toString(v); }
    public static String floatToString(float v) { return fromFloat(v); }
    public static String floatToString(double v) { return fromDouble(v); }
    public static String floatToString(Object v) { return fromObject(v); }
    public static String intToString(long v) { return Long.toString(v); }
    public static String intToString(float v) { return fromFloat(v); }
    public static String intToString(double v) { return fromDouble(v); }
    public static String intToString(Object v) { return fromObject(v); }

    // ---- formatters of 32-bit unsigned numbers (a negative int stands for its unsigned value)
    public static String formatUInt32(long v) { return Long.toString(v & 0xFFFFFFFFL); }
    public static String formatUnsigned(long v) { return Long.toString(v & 0xFFFFFFFFL); }
    public static String formatUInt(long v) { return Long.toString(v & 0xFFFFFFFFL); }
    public static String formatUnsignedInt(long v) { return Long.toString(v & 0xFFFFFFFFL); }
    public static String toUnsignedString(long v) { return Long.toString(v & 0xFFFFFFFFL); }
    public static String fromUInt32(long v) { return Long.toString(v & 0xFFFFFFFFL); }
    public static String uint32ToString(long v) { return Long.toString(v & 0xFFFFFFFFL); }
    public static String convert(long v) { return Long.toString(v & 0xFFFFFFFFL); }

    // ---- other formatters

    public static String formatUnsignedLong(long v) { return Long.toUnsignedString(v); }
    public static String formatUInt16(long v) { return Long.toString(v & 0xFFFFL); }
    public static String unsignedShortToString(long v) { return Long.toString(v & 0xFFFFL); }
    /** A byte is unsigned (0 to 255). */
    public static String formatByte(long v) { return Long.toString(v & 0xFFL); }
    public static String byteToString(long v) { return Long.toString(v & 0xFFL); }
    public static String formatAltByte(long v) { return Long.toString(v & 0xFFL); }
    public static String formatBoolean(boolean v) { return v ? "true" : "false"; }
    public static String formatChar(char v) { return String.valueOf(v); }

    public static String formatGuid(Guid v) { return v.toString(); }
    public static String formatBytes(Guid v) { return v.toString(); }
    public static String encodeGuid(Guid v) { return v.toString(); }

    /** A date in a .NET custom format, such as "yyyy-MM-ddTHH:mm:ss.fffffffK". */
    public static String formatDateTime(DateTime v, String format) { return v.toStringWithFormat(format); }
    public static String formatDate(DateTime v, String format) { return v.toStringWithFormat(format); }
    public static String format(DateTime v, String format) { return v.toStringWithFormat(format); }
    public static String toString(DateTime v, String format) { return v.toStringWithFormat(format); }
}
