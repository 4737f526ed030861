/*
 * Converts between the keywords document and chapter and int codes through a static NameIndex;
 * parse maps any other text to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ChapterScope {

    private static final NameIndex values = new NameIndex(1, new String[] { "document", "chapter" });

    public static int parse(String text) {
        NameIndex values = ChapterScope.values;
        return values.contains(text) ? values.indexOf(text) : 0;
    }

    public static String format(int value) {
        return values.nameAt(value);
    }
}
