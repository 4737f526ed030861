package com.aspose.slides.internal.geometry5;

import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the path shapes that GeometryBuilder does not build (pie, Bezier run; not in the tree), written from their callers; drawing onto a device surface is not available here. */
public class ShapePathFactory {
    public static TextLine createBezier(PointF2[] a0) {
        throw new UnsupportedOperationException("ShapePathFactory.createBezier is not available here");
    }
    public static TextLine createPie(RectangleF a0, PointF2 a1, PointF2 a2) {
        throw new UnsupportedOperationException("ShapePathFactory.createPie is not available here");
    }
}
