/*
 * Converts the keywords name, number and number-and-name to int codes and back; parse returns 0
 * for any other text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class NumberingDisplay {

    private static final NameIndex values = new NameIndex(1, new String[] { "name", "number", "number-and-name" });

    public static int parse(String text) {
        NameIndex values = NumberingDisplay.values;
        return values.contains(text) ? values.indexOf(text) : 0;
    }

    public static String format(int value) {
        return values.nameAt(value);
    }
}
