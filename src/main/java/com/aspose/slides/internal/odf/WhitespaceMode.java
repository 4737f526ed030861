/*
 * Converts the keywords continuous and skip-white-space to int codes and back; parse returns 0 for
 * any other text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class WhitespaceMode {

    private static final NameIndex values = new NameIndex(1, new String[] { "continuous", "skip-white-space" });

    public static int parse(String text) {
        NameIndex values = WhitespaceMode.values;
        return values.contains(text) ? values.indexOf(text) : 0;
    }

    public static String format(int value) {
        return values.nameAt(value);
    }
}
