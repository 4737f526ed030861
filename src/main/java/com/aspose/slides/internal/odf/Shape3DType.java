/*
 * Converts between six keywords, box through pyramidToMax, and int codes; unlike its neighbours,
 * parse returns indexOf directly with no fallback to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class Shape3DType {

    private static final NameIndex values =
        new NameIndex(new String[] { "box", "cone", "coneToMax", "cylinder", "pyramid", "pyramidToMax" });

    public static int parse(String text) {
        return values.indexOf(text);
    }

    public static String format(int value) {
        return values.nameAt(value);
    }
}
