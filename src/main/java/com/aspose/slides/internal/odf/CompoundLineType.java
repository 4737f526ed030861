/*
 * Converts between compound line keywords and byte codes using each keyword's position in a fixed
 * list, so "dbl" parses to 1 and 1 formats as "dbl".
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class CompoundLineType {
    private static final NameIndex compoundNames = new NameIndex(new String[]{"sng", "dbl", "thickThin", "thinThick", "tri"});

    public static byte parseCompoundType(String value) {
        return (byte)compoundNames.indexOf(value);
    }

    public static String formatCompoundType(byte compound) {
        return compoundNames.nameAt(compound);
    }
}
