/*
 * Maps the names enable and disable to integer codes and back with a static NameIndex.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class EnableConverter {
    private static final NameIndex enableNames;

    static {
        enableNames = new NameIndex(1, new String[]{"enable", "disable"});
    }

    /**
     * Falls back to 0 when the name is neither of the two entries.
     */
    public static int parse(String name) {
        if (enableNames.contains(name)) {
            return enableNames.indexOf(name);
        }
        return 0;
    }

    public static String format(int enable) {
        return enableNames.nameAt(enable);
    }
}
