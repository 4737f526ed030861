package com.aspose.slides;

import com.aspose.slides.internal.odf.CustomShapeElement;

/** Stand-in for the library's ShapeStyleBinder class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShapeStyleBinder {
    public static void bindCustomShape(AutoShape p0, CustomShapeElement p1) {
        throw new UnsupportedOperationException("ShapeStyleBinder.bindCustomShape is not available here");
    }
}
