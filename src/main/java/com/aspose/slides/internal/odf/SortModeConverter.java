/*
 * Translates the four sort mode names to integer codes and back via a static NameIndex.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class SortModeConverter {
    private static final NameIndex sortModeNames;

    static {
        sortModeNames = new NameIndex(1, new String[]{"data", "none", "manual", "name"});
    }

    /**
     * Any name missing from the table comes back as 0.
     */
    public static int parse(String name) {
        if (sortModeNames.contains(name)) {
            return sortModeNames.indexOf(name);
        }
        return 0;
    }

    public static String format(int mode) {
        return sortModeNames.nameAt(mode);
    }
}
