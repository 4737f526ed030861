/*
 * Converts between the five gradient shade names and their positions in the list, in both
 * directions; for example "cycle" is 0 and "acrossLinearReversed" is 4.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class GradientShadeConverter {
    private static final NameIndex nameMap;
        static {
        nameMap = new NameIndex(new String[]{
                "cycle", "withinLinear", "acrossLinear", "withinLinearReversed", "acrossLinearReversed"
        });
    }

    public static int fromName(String name) {
        return nameMap.indexOf(name);
    }

    public static String toName(int value) {
        return nameMap.nameAt(value);
    }
}
