/*
 * Converts the keywords normal, italic and oblique to int codes and back; parse returns 0 for any
 * other text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class FontStyle {

    private static final NameIndex values = new NameIndex(1, new String[] { "normal", "italic", "oblique" });

    public static int parse(String text) {
        NameIndex values = FontStyle.values;
        return values.contains(text) ? values.indexOf(text) : 0;
    }

    public static String format(int value) {
        return values.nameAt(value);
    }
}
