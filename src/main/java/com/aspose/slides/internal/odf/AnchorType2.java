/*
 * Converts between the keywords page, frame, paragraph, char and as-char and int codes held in one
 * static NameIndex; parse returns 0 for any text outside that list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class AnchorType2 {

    private static final NameIndex values = new NameIndex(1,
        new String[] { "page", "frame", "paragraph", "char", "as-char" });

    public static int parse(String text) {
        NameIndex values = AnchorType2.values;
        return values.contains(text) ? values.indexOf(text) : 0;
    }

    public static String format(int value) {
        return values.nameAt(value);
    }
}
