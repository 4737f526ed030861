package com.aspose.slides;

import com.aspose.slides.internal.records.OfficeArtContainerBase;

/** Stand-in for the library's AbstractGeometry class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class AbstractGeometry {
    public static ShapeGeometry createGeometry(OfficeArtContainerBase p0) {
        throw new UnsupportedOperationException("AbstractGeometry.createGeometry is not available here");
    }
}
