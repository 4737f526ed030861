package com.aspose.slides.internal.conversion;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.ms.System.CharHelper2;

/**
 * Converts single characters between upper and lower case.
 */
public class CaseConverter {
    /**
     * Converter to upper-case single character
     *
     * @param c a character
     * @return the character converted to upper case according to the invariant culture.
     */
    public static char toUpper(char c) {
        // The invariant culture keeps the mapping the same whatever the machine's locale.
        return CharHelper2.toUpper(c, CultureInfo.getInvariantCulture());
    }

    /**
     * Converter to lower-case single character
     *
     * @param c a character
     * @return the character converted to lower case according to the invariant culture.
     */
    public static char toLower(char c) {
        return CharHelper2.toLower(c, CultureInfo.getInvariantCulture());
    }

}
