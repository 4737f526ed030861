/*
 * Converts the text style names p, b, i and bi to int codes through a NameIndex and back. An
 * unknown name parses to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class TextStyleConverter {
    private static final NameIndex STYLES = new NameIndex(1, new String[]{"p", "b", "i", "bi"});

    public static int parseTextStyle(String name) {
        return STYLES.contains(name) ? STYLES.indexOf(name) : 0;
    }

    public static String formatTextStyle(int textStyle) {
        return STYLES.nameAt(textStyle);
    }

}
