/*
 * Maps the nine placement names to byte codes by their position in codes, and maps codes back to
 * names.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class PlacementCodes {

    public static final NameIndex codes = new NameIndex(
            new String [] { "tl", "t", "tr", "l", "ctr", "r", "bl", "b", "br" });

    /**
     * For example, "ctr" sits at index 4, so parseCode returns 4 and formatCode(4) gives "ctr"
     * back.
     */
    public static byte parseCode ( String name) {
        return (byte)codes.indexOf(name);
    }

    public static String formatCode ( byte code) {
        return codes.nameAt(code);
    }
}
