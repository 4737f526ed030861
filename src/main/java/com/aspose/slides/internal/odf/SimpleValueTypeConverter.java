/*
 * Converts value type names to ints and back with one name index; parse returns 0 for any name the
 * index does not contain.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class SimpleValueTypeConverter {
    private static final NameIndex TYPE_NAMES = new NameIndex(1,
            new String[]{"float", "percentage", "currency", "date", "time", "boolean", "string"});

    public static int parse(String name) {
        // contains() is checked first, so unknown names yield 0 instead of an indexOf lookup.
        return TYPE_NAMES.contains(name) ? TYPE_NAMES.indexOf(name) : 0;
    }

    public static String format(int value) {
        return TYPE_NAMES.nameAt(value);
    }
}
