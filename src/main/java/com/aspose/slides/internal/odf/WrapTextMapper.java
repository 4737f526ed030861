/*
 * Maps wrap-text names to integer codes and back through a shared NameIndex. parse gives 0 for any
 * unknown name, and toName returns the name at an index.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class WrapTextMapper {
    private static final NameIndex values = new NameIndex(1, new String[] {
        "both",
        "left",
        "right",
        "largest"});

    public static int parse(String name) {
        return WrapTextMapper.values.contains(name) ? WrapTextMapper.values.indexOf(name) : 0;
    }

    public static String toName(int value) {
        return WrapTextMapper.values.nameAt(value);
    }
}
