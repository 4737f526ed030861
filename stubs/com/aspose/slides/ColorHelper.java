package com.aspose.slides;

import com.aspose.slides.internal.records.OfficeArtSpContainer;

/** Stand-in for the library's ColorHelper class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ColorHelper {
    public static Object readColor(ColorFormat p0, OfficeArtSpContainer p1, OfficeArtSpContainer p2, int p3, int p4, long p5) {
        throw new UnsupportedOperationException("ColorHelper.readColor is not available here");
    }
}
