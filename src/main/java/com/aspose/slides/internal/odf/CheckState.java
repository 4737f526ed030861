/*
 * Converts the keywords unchecked, checked and unknown to int codes and back; text outside these
 * three makes parse return 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class CheckState {

    private static final NameIndex values = new NameIndex(1, new String[] { "unchecked", "checked", "unknown" });

    public static int parse(String text) {
        NameIndex values = CheckState.values;
        return values.contains(text) ? values.indexOf(text) : 0;
    }

    public static String format(int value) {
        return values.nameAt(value);
    }
}
