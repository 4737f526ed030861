/*
 * Converts in both directions between the names gap, span and zero and the integer codes that
 * NameIndex assigns to them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class DisplayBlanksAs {

    private static final NameIndex names = new NameIndex(new String[]{"gap", "span", "zero"});

    public static int parse(String name) {
        return names.indexOf(name);
    }

    public static String format(int value) {
        return names.nameAt(value);
    }
}
