package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.records.OfficeArtSpContainer;
import com.aspose.slides.internal.records.PathRecordList;

/** Stand-in for the library's ColorHelper class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ColorHelper {
    public static Object readColor(ColorFormat p0, OfficeArtSpContainer p1, OfficeArtSpContainer p2, int p3, int p4, long p5) {
        throw new UnsupportedOperationException("ColorHelper.readColor is not available here");
    }
    public static Object writeColor(IColorFormat p0, PathRecordList p1, int p2, int p3, ImageBinder p4) {
        throw new UnsupportedOperationException("ColorHelper.writeColor is not available here");
    }
}
