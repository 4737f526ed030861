/*
 * Converts between eight line keywords, none through wave, and int codes held in one static
 * NameIndex; parse returns 0 for any text not listed.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class LineStyle {

    private static final NameIndex values = new NameIndex(1, new String[] { "none", "solid", "dotted", "dash",
        "long-dash", "dot-dash", "dot-dot-dash", "wave" });

    public static int parse(String text) {
        NameIndex values = LineStyle.values;
        return values.contains(text) ? values.indexOf(text) : 0;
    }

    public static String format(int value) {
        return values.nameAt(value);
    }
}
