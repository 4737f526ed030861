/*
 * Converts between five short position names and their indices in listing order, so "b" is 0 and
 * "tr" is 4.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class PositionNames {
    private static final NameIndex positionNames = new NameIndex(new String[]{
            "b", "l", "r",
            "t", "tr"
    });

    public static int indexOfPosition(String name) {
        return positionNames.indexOf(name);
    }

    public static String nameOfPosition(int index) {
        return positionNames.nameAt(index);
    }
}
