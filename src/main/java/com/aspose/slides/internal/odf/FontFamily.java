/*
 * Converts between the keywords roman, swiss, modern, decorative, script and system and int codes;
 * parse returns 0 for any text not listed.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class FontFamily {

    private static final NameIndex values =
        new NameIndex(1, new String[] { "roman", "swiss", "modern", "decorative", "script", "system" });

    public static int parse(String text) {
        NameIndex values = FontFamily.values;
        return values.contains(text) ? values.indexOf(text) : 0;
    }

    public static String format(int value) {
        return values.nameAt(value);
    }
}
