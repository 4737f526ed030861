/*
 * Converts attribute strings into float lengths and durations, falling back to a caller-supplied
 * default when the text is absent or, for lengths, cannot be parsed.
 */
package com.aspose.slides;

class LengthParser
{
    /**
     * Uses 1.0 as the fallback, so an empty value becomes 1.0, while an unparsable value without
     * the suffix becomes 1000 because the fallback is scaled too.
     */
    public static float parseLength(final String lengthString) {
        return parseLengthOrDefault(lengthString, 1.0f);
    }
    
    static float parseDuration(final String value) {
        return parseDurationOrDefault(value, Float.NaN);
    }
    
    /**
     * For example, "2.5" gives 2500 and "2.5s" gives 2.5: only the suffixed form is used as
     * parsed, after its trailing s is cut off.
     */
    public static float parseLengthOrDefault(final String value, final float defaultValue) {
        if (!OdpHelpers.hasText(value)) {
            return defaultValue;
        }
        // Values without the "s" suffix are scaled by 1000.
        if (!com.aspose.slides.ms.System.StringHelper.endsWith(value, "s")) {
            return parseNumberOrDefault(value, defaultValue) * 1000.0f;
        }
        return parseNumberOrDefault(com.aspose.slides.ms.System.StringHelper.substring(value, 0, value.length() - 1), defaultValue);
    }
    
    static float parseDurationOrDefault(final String value, final float defaultValue) {
        if (!OdpHelpers.hasText(value)) {
            return defaultValue;
        }
        // The keyword indefinite maps to positive infinity; any other text goes straight to
        // XmlIntegerConverter.parseFloat, with no default fallback.
        if ("indefinite".equals(value)) {
            return Float.POSITIVE_INFINITY;
        }
        return com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseFloat(value);
    }
    
    private static float parseNumberOrDefault(final String number, final float defaultValue) {
        final float[] result = { 0.0f };
        // tryParse writes its result into the one-element array, and the invariant culture keeps
        // the decimal separator independent of the machine's locale.
        final boolean cantConvert = !com.aspose.slides.ms.System.FloatHelper.tryParse(number, 111, com.aspose.slides.internal.calendar.CultureInfo.getInvariantCulture(), result);
        if (cantConvert) {
            return defaultValue;
        }
        return result[0];
    }
}
