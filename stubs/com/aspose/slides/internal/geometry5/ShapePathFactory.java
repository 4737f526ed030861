package com.aspose.slides.internal.geometry5;

import com.aspose.slides.internal.geometry4.PathElement;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;

/** Stand-in for the ShapePathFactory type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ShapePathFactory {
    public static PathElement createArc(RectangleF a0, PointF2 a1, PointF2 a2) {
        throw new UnsupportedOperationException("ShapePathFactory.createArc is not available here");
    }
    public static PathElement createBezier(PointF2[] a0) {
        throw new UnsupportedOperationException("ShapePathFactory.createBezier is not available here");
    }
    public static PathElement createChord(RectangleF a0, PointF2 a1, PointF2 a2) {
        throw new UnsupportedOperationException("ShapePathFactory.createChord is not available here");
    }
    public static PathElement createEllipse(RectangleF a0) {
        throw new UnsupportedOperationException("ShapePathFactory.createEllipse is not available here");
    }
    public static PathElement createPie(RectangleF a0, PointF2 a1, PointF2 a2) {
        throw new UnsupportedOperationException("ShapePathFactory.createPie is not available here");
    }
    public static PathElement createPolyPolygon(PointF2[][] a0, boolean a1) {
        throw new UnsupportedOperationException("ShapePathFactory.createPolyPolygon is not available here");
    }
    public static PathElement createPolygon(PointF2[] a0, boolean a1) {
        throw new UnsupportedOperationException("ShapePathFactory.createPolygon is not available here");
    }
    public static PathElement createRoundRect(RectangleF a0, SizeF a1) {
        throw new UnsupportedOperationException("ShapePathFactory.createRoundRect is not available here");
    }
}
