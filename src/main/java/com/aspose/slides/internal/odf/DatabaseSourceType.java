/*
 * Converts between the keywords table, query and command and int codes; parse returns 0 when the
 * text matches none of them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class DatabaseSourceType {

    private static final NameIndex values = new NameIndex(1, new String[] { "table", "query", "command" });

    public static int parse(String text) {
        NameIndex values = DatabaseSourceType.values;
        return values.contains(text) ? values.indexOf(text) : 0;
    }

    public static String format(int value) {
        return values.nameAt(value);
    }
}
