/*
 * Converts between the two names "ctr" and "in" and byte codes, using one shared name index for
 * both directions.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ByteEnumConverter {
    private static final NameIndex ENUM_NAMES = new NameIndex(new String[]{"ctr", "in"});

    public static byte parse(String name) {
        // The index result is narrowed to a byte, so the code is whatever indexOf returns for the
        // name, cast.
        return (byte) ENUM_NAMES.indexOf(name);
    }

    public static String format(byte value) {
        return ENUM_NAMES.nameAt(value);
    }
}
