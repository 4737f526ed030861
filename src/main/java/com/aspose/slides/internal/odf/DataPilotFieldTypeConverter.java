/*
 * Converts the five field type names to integer codes and back via a static NameIndex.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class DataPilotFieldTypeConverter {
    private static final NameIndex fieldTypeNames;

    static {
        fieldTypeNames = new NameIndex(1, new String[]{"row", "column", "data", "hidden", "page"});
    }

    /**
     * Returns 0 for any type name missing from the table; otherwise its table index.
     */
    public static int parse(String type) {
        if (fieldTypeNames.contains(type)) {
            return fieldTypeNames.indexOf(type);
        }
        return 0;
    }

    public static String format(int type) {
        return fieldTypeNames.nameAt(type);
    }
}
