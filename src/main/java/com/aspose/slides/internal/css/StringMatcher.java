/*
 * Compares a string with several candidates and returns true at the first one it starts with
 * (comparison mode 5) or equals. An empty candidate list gives false.
 */
package com.aspose.slides.internal.css;

import com.aspose.slides.ms.System.StringHelper;

public class StringMatcher {
    public static boolean startsWithAny(String s, String... options) {
        for (String option : options) {
            if (StringHelper.startsWith(s, option, (short) 5)) {
                return true;
            }
        }

        return false;
    }

    public static boolean equalsAny(String s, String... options) {
        for (String option : options) {
            if (StringHelper.equals(s, option)) {
                return true;
            }
        }

        return false;
    }
}
