/*
 * Converts the keywords records, current and page to int codes and back; parse returns 0 for any
 * text outside that list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class PrintRange {

    private static final NameIndex values = new NameIndex(1, new String[] { "records", "current", "page" });

    public static int parse(String text) {
        NameIndex values = PrintRange.values;
        return values.contains(text) ? values.indexOf(text) : 0;
    }

    public static String format(int value) {
        return values.nameAt(value);
    }
}
