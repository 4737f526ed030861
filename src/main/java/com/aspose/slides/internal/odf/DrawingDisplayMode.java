/*
 * Converts between the display mode names "none", "full" and "textAndBackground" and integer codes
 * stored in protectionValues. parse returns 0 when the name is not listed.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class DrawingDisplayMode {

    private static final NameIndex protectionValues = new NameIndex(
        1,
        new String[] { "none", "full", "textAndBackground" });

    public static int parse(String name) {
        if (protectionValues.contains(name)) {
            return protectionValues.indexOf(name);
        }

        return 0;
    }

    public static String format(int value) {
        return protectionValues.nameAt(value);
    }
}
