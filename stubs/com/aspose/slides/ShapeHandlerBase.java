package com.aspose.slides;

import com.aspose.slides.internal.records.OfficeArtSpContainer;

/** Stand-in for the library's ShapeHandlerBase class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShapeHandlerBase {
    public static void applyImplementation(Object p0, AutoShapeImp p1, OfficeArtSpContainer p2) {
        throw new UnsupportedOperationException("ShapeHandlerBase.applyImplementation is not available here");
    }
    public static void applyCommon(ImageEntry p0) {
        throw new UnsupportedOperationException("ShapeHandlerBase.applyCommon is not available here");
    }
    public static void readShapeProperties(ImageEntry p0) {
        throw new UnsupportedOperationException("ShapeHandlerBase.readShapeProperties is not available here");
    }
    public static void initialize(ImageEntry p0) {
        throw new UnsupportedOperationException("ShapeHandlerBase.initialize is not available here");
    }
}
