package com.aspose.slides;

import com.aspose.slides.internal.records.OfficeArtSpContainer;
import com.aspose.slides.internal.records.PathRecordList;

/** Stand-in for the library's ColorPropertyWriter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ColorPropertyWriter {
    public static void readColor(ColorFormat p0, OfficeArtSpContainer p1, int p2, int p3, long p4) {
        throw new UnsupportedOperationException("ColorPropertyWriter.readColor is not available here");
    }
    public static void writeColor(IColorFormat p0, PathRecordList p1, int p2, int p3, ImageBinder p4) {
        throw new UnsupportedOperationException("ColorPropertyWriter.writeColor is not available here");
    }
}
