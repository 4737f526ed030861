/*
 * Converts between the cap names round, square and flat and byte codes. parse casts whatever
 * indexOf returns to a byte without first checking that the name is present.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class LineCapType {

    private static NameIndex capValues = new NameIndex(new String[] { "round", "square", "flat" });

    public static byte parse(String name) {
        return (byte)capValues.indexOf(name);
    }

    public static String format(byte value) {
        return capValues.nameAt(value);
    }
}
