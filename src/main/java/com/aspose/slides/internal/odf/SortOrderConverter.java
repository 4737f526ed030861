/*
 * Maps ascending and descending to integer codes and back using a static NameIndex.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class SortOrderConverter {
    private static final NameIndex sortOrderNames;

    static {
        sortOrderNames = new NameIndex(1, new String[]{"ascending", "descending"});
    }

    /**
     * Returns 0 for a name that is neither listed entry, otherwise its table index.
     */
    public static int parse(String name) {
        if (sortOrderNames.contains(name)) {
            return sortOrderNames.indexOf(name);
        }
        return 0;
    }

    public static String format(int sort) {
        return sortOrderNames.nameAt(sort);
    }
}
