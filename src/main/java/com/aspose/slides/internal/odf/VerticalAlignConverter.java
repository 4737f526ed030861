/*
 * Converts the vertical alignment names top, center and bot to int codes through a NameIndex and
 * back. A name not in the table parses to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class VerticalAlignConverter {
    private static final NameIndex ALIGNMENTS = new NameIndex(1, new String[]{"top", "center", "bot"});

    public static int parseVerticalAlign(String name) {
        return ALIGNMENTS.contains(name) ? ALIGNMENTS.indexOf(name) : 0;
    }

    public static String formatVerticalAlign(int verticalAlign) {
        return ALIGNMENTS.nameAt(verticalAlign);
    }

}
