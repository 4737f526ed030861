/*
 * Converts the keywords true, none and condition to int codes and back; parse yields 0 for any
 * text outside that list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ConditionMode {

    private static final NameIndex values = new NameIndex(1, new String[] { "true", "none", "condition" });

    public static int parse(String text) {
        NameIndex values = ConditionMode.values;
        return values.contains(text) ? values.indexOf(text) : 0;
    }

    public static String format(int value) {
        return values.nameAt(value);
    }
}
