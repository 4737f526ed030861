/*
 * Maps label field type names to integer codes through a NameIndex built from 1 and seven names;
 * parse returns 0 for an unknown name, and format maps a code back.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class LabelFieldType {


    private static final NameIndex names = new NameIndex(1, new String[] { "page", "chapter", "direction", "text", "category-and-value", "caption", "value" });
    public static int parse(String name) {
        NameIndex nameTable = names;
        return nameTable.contains(name) ? nameTable.indexOf(name) : 0;
    }

    public static String format(int code) {
        return names.nameAt(code);
    }
}
