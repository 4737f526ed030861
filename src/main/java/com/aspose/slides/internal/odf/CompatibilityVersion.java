/*
 * Converts between the compatibility names "v4", "v3" and "v3v4" and integer codes kept in a
 * NameIndex. parse returns 0 for an unknown name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class CompatibilityVersion {

    private static final NameIndex versionValues = new NameIndex(1, new String[] { "v4", "v3", "v3v4" });

    public static int parse(String name) {
        if (versionValues.contains(name)) {
            return versionValues.indexOf(name);
        }

        return 0;
    }

    public static String format(int value) {
        return versionValues.nameAt(value);
    }
}
