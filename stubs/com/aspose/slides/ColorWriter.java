package com.aspose.slides;

import com.aspose.slides.internal.records.OfficeArtSpContainer;

/** Stand-in for the library's ColorWriter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ColorWriter {
    public static long toArgb(IColorFormat p0, ImageBinder p1) {
        throw new UnsupportedOperationException("ColorWriter.toArgb is not available here");
    }
    public static void writeColor(IColorFormat p0, OfficeArtSpContainer p1, Object p2, long p3, int p4, int p5) {
        throw new UnsupportedOperationException("ColorWriter.writeColor is not available here");
    }
}
