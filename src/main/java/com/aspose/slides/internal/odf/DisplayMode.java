/*
 * Converts the keywords visible, collapse and filter to int codes and back; parse returns 0 for
 * any other text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class DisplayMode {

    private static final NameIndex values = new NameIndex(1, new String[] { "visible", "collapse", "filter" });

    public static int parse(String text) {
        NameIndex values = DisplayMode.values;
        return values.contains(text) ? values.indexOf(text) : 0;
    }

    public static String format(int value) {
        return values.nameAt(value);
    }
}
