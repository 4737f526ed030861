/*
 * Converts value type names to numbers and back through a fixed name table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ValueTypeNames {
    private static final NameIndex typeNames = new NameIndex(1, new String[]{"integer", "decimal", "double", "boolean"});

    public static int parseType(String name) {
        NameIndex index = typeNames;
        // Names not in the table, such as "text", map to 0 instead of the result of indexOf.
        return index.contains(name) ? index.indexOf(name) : 0;
    }

    public static String formatType(int i) {
        return typeNames.nameAt(i);
    }
}
