/*
 * Converts the row, column and table scope names to integer codes and back with a static
 * NameIndex.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class TableScopeConverter {
    private static final NameIndex scopeNames;

    static {
        scopeNames = new NameIndex(1, new String[]{"row", "column", "table"});
    }

    /**
     * Names not in the table map to 0.
     */
    public static int parse(String name) {
        if (scopeNames.contains(name)) {
            return scopeNames.indexOf(name);
        }
        return 0;
    }

    public static String format(int scope) {
        return scopeNames.nameAt(scope);
    }
}
