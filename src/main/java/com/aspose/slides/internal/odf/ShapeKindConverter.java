/*
 * Maps the kind names rnd, sq and flat to byte codes by NameIndex position and back. parseKind
 * passes any name straight to indexOf.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ShapeKindConverter {
    private static final NameIndex KINDS = new NameIndex(new String[]{"rnd", "sq", "flat"});

    public static byte parseKind(String name) {
        return (byte)KINDS.indexOf(name);
    }
    
    public static String formatKind(byte kind) {
        return KINDS.nameAt(kind);
    }

}
