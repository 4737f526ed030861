/*
 * Converts the keywords fixed and variable to int codes and back through a static NameIndex; parse
 * returns 0 for other text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class PitchType {

    private static final NameIndex values = new NameIndex(1, new String[] { "fixed", "variable" });

    public static int parse(String text) {
        NameIndex values = PitchType.values;
        return values.contains(text) ? values.indexOf(text) : 0;
    }

    public static String format(int value) {
        return values.nameAt(value);
    }
}
