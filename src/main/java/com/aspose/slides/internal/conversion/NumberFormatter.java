/*
 * Parses and formats numbers and dates with the invariant culture, so neither input nor output
 * depends on the machine's locale settings.
 */
package com.aspose.slides.internal.conversion;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.IntFormatter2;

public class NumberFormatter {

    /**
     * Does the same parse as tryParseDouble, but a NaN result, including the failure marker,
     * becomes 0.0.
     */
    public static double parseDouble(String text) {
        double d = tryParseDouble(text);
        if (DoubleUtils.isNaN(d)) {
            return 0.0f;
        }
        return d;
    }

    public static double tryParseDouble(String text) {
        // This one-element array is the out parameter that DoubleUtils.tryParseDouble fills.
        double[] result = { 0.0f };
        // NumberStyles.Float
        if (DoubleUtils.tryParseDouble(text, 167, CultureInfo.getInvariantCulture(), result)) {
            return result[0];
        }
        // NaN tells callers such as parseDouble that the parse failed.
        return Double.NaN;
    }

    public static String formatDouble(double value) {
        // Keeps up to nine fractional digits and drops trailing zeros, e.g. 2.50 gives "2.5" and
        // 3.0 gives "3".
        return DoubleUtils.formatDoubleWithFormatAndCulture(value, "0.#########", CultureInfo.getInvariantCulture());
    }

    public static String formatFloat(float value) {
        // Uses the same pattern with up to twelve fractional digits; formatFloatShort keeps nine.
        return DoubleUtils.formatDoubleWithFormatAndCulture(value, "0.############", CultureInfo.getInvariantCulture());
    }

    public static String formatFloatShort(float value) {
        return DoubleUtils.formatDoubleWithFormatAndCulture(value, "0.#########", CultureInfo.getInvariantCulture());
    }

    public static String formatIntDecimal(int value) {
        // D10 pads to at least ten digits, e.g. 42 gives "0000000042".
        return IntFormatter2.formatWithCulture(value, "D10", CultureInfo.getInvariantCulture());
    }

    public static String formatIntInvariant(int value) {
        return IntFormatter2.toStringWithCulture(value, CultureInfo.getInvariantCulture());
    }

    public static String formatDateTimeCompact(DateTime dateTime) {
        return dateTime.format("yyyyMMddHHmmssZ", CultureInfo.getInvariantCulture());
    }

    public static String formatDateTimeIso(DateTime dateTime) {
        return dateTime.format("yyyy-MM-ddTHH:mm:ssZ", CultureInfo.getInvariantCulture());
    }

    public static String formatHexShort(int value) {
        // X4 gives at least four uppercase hex digits, e.g. 255 gives "00FF"; the X8 in
        // formatHexLong gives "000000FF".
        return IntFormatter2.formatWithCulture(value, "X4", CultureInfo.getInvariantCulture());
    }

    public static String formatHexLong(int value) {
        return IntFormatter2.formatWithCulture(value, "X8", CultureInfo.getInvariantCulture());
    }

}
