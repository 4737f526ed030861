/*
 * Converts the keywords normal and small-caps to int codes and back through a static NameIndex;
 * parse returns 0 for other text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class FontVariant {

    private static final NameIndex values = new NameIndex(1, new String[] { "normal", "small-caps" });

    public static int parse(String text) {
        NameIndex values = FontVariant.values;
        return values.contains(text) ? values.indexOf(text) : 0;
    }

    public static String format(int value) {
        return values.nameAt(value);
    }
}
