/*
 * Parses text as a float in the invariant culture and returns it boxed. It returns null when the
 * text is null or blank, or when parsing throws any RuntimeException.
 */
package com.aspose.slides.internal.css;

import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;

class NumericParser {
    public static Object parseOrNull(String s) {
        Object parsedValue = null;
        if (s != null && StringHelper.trim(s).length() != 0) {
            try {
                parsedValue = FloatHelper.parse(s, 511,
                        com.aspose.slides.internal.calendar.CultureInfo.getInvariantCulture());
            } catch (RuntimeException ignored) {
            }
        }

        return parsedValue;
    }
}
