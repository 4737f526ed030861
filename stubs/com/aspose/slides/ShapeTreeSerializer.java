package com.aspose.slides;

import com.aspose.slides.internal.odf.ElementData;

/** Stand-in for the library's ShapeTreeSerializer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShapeTreeSerializer {
    public static void readShapes(IGroupShape p0, ElementData p1, SlideContext2 p2) {
        throw new UnsupportedOperationException("ShapeTreeSerializer.readShapes is not available here");
    }
    public static void writeShapes(IGroupShape p0, ElementData p1, SlideComponentRegistry p2, Object p3) {
        throw new UnsupportedOperationException("ShapeTreeSerializer.writeShapes is not available here");
    }
}
