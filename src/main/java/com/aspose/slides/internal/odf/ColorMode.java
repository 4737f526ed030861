/*
 * Converts between the colour mode names "bw", "gray" and "clr" and integer codes held in one
 * NameIndex. parse returns 0 for a name that is not listed.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ColorMode {

    private static final NameIndex colorValues = new NameIndex(1, new String[] { "bw", "gray", "clr" });

    public static int parse(String name) {
        if (colorValues.contains(name)) {
            return colorValues.indexOf(name);
        }

        return 0;
    }

    public static String format(int value) {
        return colorValues.nameAt(value);
    }
}
