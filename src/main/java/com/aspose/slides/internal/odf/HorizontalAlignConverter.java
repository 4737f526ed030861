/*
 * Converts the horizontal alignment names left, center and right to int codes through a NameIndex
 * and back. A name not in the table parses to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class HorizontalAlignConverter {
    private static final NameIndex ALIGNMENTS = new NameIndex(1, new String[]{"left", "center", "right"});

    public static int parseHorizontalAlign(String name) {
        return ALIGNMENTS.contains(name) ? ALIGNMENTS.indexOf(name) : 0;
    }

    public static String formatHorizontalAlign(int horizontalAlign) {
        return ALIGNMENTS.nameAt(horizontalAlign);
    }

}
