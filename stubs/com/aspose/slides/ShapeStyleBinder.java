package com.aspose.slides;

import com.aspose.slides.internal.odf.CustomShapeElement;
import com.aspose.slides.internal.odf.EllipseElement;
import com.aspose.slides.internal.odf.FrameElementData;
import com.aspose.slides.internal.odf.RectangleElement;

/** Stand-in for the library's ShapeStyleBinder class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShapeStyleBinder {
    public static void bindCustomShape(AutoShape p0, CustomShapeElement p1) {
        throw new UnsupportedOperationException("ShapeStyleBinder.bindCustomShape is not available here");
    }
    public static void bindRectangle(AutoShape p0, RectangleElement p1) {
        throw new UnsupportedOperationException("ShapeStyleBinder.bindRectangle is not available here");
    }
    public static void bindEllipse(AutoShape p0, EllipseElement p1) {
        throw new UnsupportedOperationException("ShapeStyleBinder.bindEllipse is not available here");
    }
    public static void bindFrame(IShape p0, FrameElementData p1) {
        throw new UnsupportedOperationException("ShapeStyleBinder.bindFrame is not available here");
    }
}
