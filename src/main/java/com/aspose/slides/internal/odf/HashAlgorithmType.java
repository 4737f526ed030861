/*
 * Maps the names "hash" and "invalid" to integer codes through a NameIndex and back. parse yields
 * 0 for any name not in the index, and toIndex and toName are thin aliases of parse and format.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class HashAlgorithmType {

    private static final NameIndex hashValues = new NameIndex(1, new String[] { "hash", "invalid" });

    public static int parse(String name) {
        if (hashValues.contains(name)) {
            return hashValues.indexOf(name);
        }

        return 0;
    }

    public static String format(int value) {
        return hashValues.nameAt(value);
    }

    public static int toIndex(String value) {
        return parse(value);
    }

    public static String toName(int value) {
        return format(value);
    }
}
