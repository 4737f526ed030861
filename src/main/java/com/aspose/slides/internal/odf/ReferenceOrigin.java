/*
 * Converts between the keywords page, chapter, direction and text and int codes through a static
 * NameIndex; parse returns 0 for other text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ReferenceOrigin {

    private static final NameIndex values =
        new NameIndex(1, new String[] { "page", "chapter", "direction", "text" });

    public static int parse(String text) {
        NameIndex values = ReferenceOrigin.values;
        return values.contains(text) ? values.indexOf(text) : 0;
    }

    public static String format(int value) {
        return values.nameAt(value);
    }
}
