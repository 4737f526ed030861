/*
 * Maps boolean text to its index in a shared name table and back, parsing any text not in the
 * table as 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class BooleanValues {

    private static final NameIndex boolValues;

    static {
        boolValues = new NameIndex(1, new String[]{"t", "f", "true", "false"});

    }

    public static int parseBoolean(String s) {
        return boolValues.contains(s) ? boolValues.indexOf(s) : 0;
    }

    public static String formatBoolean(int i) {
        return boolValues.nameAt(i);
    }
}
