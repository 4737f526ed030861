/*
 * Converts the keywords footnote and endnote to int codes and back through a static NameIndex;
 * parse returns 0 for other text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class NoteClass {

    private static final NameIndex values = new NameIndex(1, new String[] { "footnote", "endnote" });

    public static int parse(String text) {
        NameIndex values = NoteClass.values;
        return values.contains(text) ? values.indexOf(text) : 0;
    }

    public static String format(int value) {
        return values.nameAt(value);
    }
}
