/*
 * Maps wrap-type names to integer codes and back via a shared NameIndex. parse returns 0 for names
 * not in the table, and toName looks up an index.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class WrapTypeMapper {
    private static final NameIndex values = new NameIndex(1, new String[] {
        "topAndBottom",
        "square",
        "none",
        "tight",
        "through"});

    public static int parse(String name) {
        return WrapTypeMapper.values.contains(name) ? WrapTypeMapper.values.indexOf(name) : 0;
    }

    public static String toName(int value) {
        return WrapTypeMapper.values.nameAt(value);
    }
}
