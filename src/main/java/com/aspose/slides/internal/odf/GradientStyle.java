/*
 * Converts between the keywords linear, axial, radial, ellipsoid, square and rectangular and int
 * codes; parse returns 0 for any text not listed.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class GradientStyle {

    private static final NameIndex values = new NameIndex(1, new String[] { "linear", "axial", "radial", "ellipsoid",
        "square", "rectangular" });

    public static int parse(String text) {
        NameIndex values = GradientStyle.values;
        return values.contains(text) ? values.indexOf(text) : 0;
    }

    public static String format(int value) {
        return values.nameAt(value);
    }
}
