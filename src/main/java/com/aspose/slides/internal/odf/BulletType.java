/*
 * Maps bullet type names to integer codes through one shared name index: parse gives a known
 * name's index, or 0 for any other name, and format maps an index back to its name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class BulletType {
    private final static NameIndex NAMES = new NameIndex(1, new String[]{
        "none",
        "automatic",
        "named-symbol",
        "image"});

    public static int parse(String v) {
        return NAMES.contains(v) ? NAMES.indexOf(v) : 0;
    }

    public static String format(int v) {
        return NAMES.nameAt(v);
    }
}
