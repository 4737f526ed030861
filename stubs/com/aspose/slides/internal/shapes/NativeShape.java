package com.aspose.slides.internal.shapes;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.geometry8.SegmentIterator;

/** Stand-in for the NativeShape type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class NativeShape implements com.aspose.slides.internal.shapes.Point, com.aspose.slides.internal.geom.Point {
    public boolean contains(int a0, int a1) {
        throw new UnsupportedOperationException("NativeShape.contains is not available here");
    }
    public SegmentIterator flatten(Matrix2 a0, float a1) {
        throw new UnsupportedOperationException("NativeShape.flatten is not available here");
    }
    public boolean intersects(double a0, double a1, double a2, double a3) {
        throw new UnsupportedOperationException("NativeShape.intersects is not available here");
    }
    public RectangleF toRectangleF() {
        throw new UnsupportedOperationException("NativeShape.toRectangleF is not available here");
    }
}
