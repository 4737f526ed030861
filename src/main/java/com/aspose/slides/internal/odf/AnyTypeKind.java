/*
 * Maps the names "typeAny" and "invalid" to integer codes through a shared NameIndex and back.
 * parse returns 0 for any name the index does not contain, and toIndex and toName only forward to
 * parse and format.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class AnyTypeKind {

    private static final NameIndex typeValues = new NameIndex(1, new String[] { "typeAny", "invalid" });

    public static int parse(String name) {
        if (typeValues.contains(name)) {
            return typeValues.indexOf(name);
        }

        return 0;
    }

    public static String format(int value) {
        return typeValues.nameAt(value);
    }

    public static int toIndex(String value) {
        return parse(value);
    }

    public static String toName(int value) {
        return format(value);
    }
}
