/*
 * Translates the four grid line names to integer codes and back through a static NameIndex.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class GridLinesConverter {
    private static final NameIndex gridLinesNames;

    static {
        gridLinesNames = new NameIndex(1, new String[]{"none", "row", "column", "both"});
    }

    /**
     * A name outside the table gives 0; any listed name gives its NameIndex index.
     */
    public static int parse(String name) {
        if (gridLinesNames.contains(name)) {
            return gridLinesNames.indexOf(name);
        }
        return 0;
    }

    public static String format(int gridLines) {
        return gridLinesNames.nameAt(gridLines);
    }
}
