package com.aspose.slides;

import com.aspose.slides.internal.odf.ColorSchemeData;

/** Stand-in for the library's ColorSchemeSerializer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ColorSchemeSerializer {
    public static void readColorScheme(IColorScheme p0, ColorSchemeData p1) {
        throw new UnsupportedOperationException("ColorSchemeSerializer.readColorScheme is not available here");
    }
    /** Writes the scheme's colors into a clrScheme element that already exists. */
    public static void readInto(IColorScheme p0, ColorSchemeData p1) {
        throw new UnsupportedOperationException("ColorSchemeSerializer.readInto is not available here");
    }
    public static void writeColorScheme(IColorScheme p0, ColorSchemeData.ExtListFactory p1) {
        throw new UnsupportedOperationException("ColorSchemeSerializer.writeColorScheme is not available here");
    }
}
