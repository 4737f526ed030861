/*
 * Converts between the keywords text, page, section and document and int codes through a static
 * NameIndex; parse returns 0 for other text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ReferenceScope2 {

    private static final NameIndex values =
        new NameIndex(1, new String[] { "text", "page", "section", "document" });

    public static int parse(String text) {
        NameIndex values = ReferenceScope2.values;
        return values.contains(text) ? values.indexOf(text) : 0;
    }

    public static String format(int value) {
        return values.nameAt(value);
    }
}
