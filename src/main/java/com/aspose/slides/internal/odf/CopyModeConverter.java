/*
 * Translates the two copy mode names to integer codes and back using a static NameIndex.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class CopyModeConverter {
    private static final NameIndex copyNames;

    static {
        copyNames = new NameIndex(1, new String[]{"copy-all", "copy-results-only"});
    }

    /**
     * Unknown names give 0 rather than failing; known names give their table index.
     */
    public static int parse(String name) {
        if (copyNames.contains(name)) {
            return copyNames.indexOf(name);
        }
        return 0;
    }

    public static String format(int copy) {
        return copyNames.nameAt(copy);
    }
}
