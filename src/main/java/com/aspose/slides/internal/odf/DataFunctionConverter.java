/*
 * Converts between the nine data function names and integer codes through one static NameIndex, so
 * parse and format share a single ordering.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class DataFunctionConverter {
    private static final NameIndex functionNames;

    static {
        functionNames = new NameIndex(1, new String[]{"none", "member-difference", "member-percentage", "member-percentage-difference",
                "running-total", "row-percentage", "column-percentage", "total-percentage", "index"});
    }

    /**
     * A name missing from the table returns 0 rather than throwing; otherwise the result is the
     * index that format passes back to nameAt.
     */
    public static int parse(String function) {
        if (functionNames.contains(function)) {
            return functionNames.indexOf(function);
        }
        return 0;
    }

    public static String format(int function) {
        return functionNames.nameAt(function);
    }
}
