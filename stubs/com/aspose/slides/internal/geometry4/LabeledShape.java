package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.visiting.VisitContext;

/** Stand-in for the LabeledShape type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class LabeledShape {
    public LabeledShape() {
    }
    public LabeledShape(PointF2 a0, String a1) {
    }
    public void accept(ShapeVisitor visitor) {
        throw new UnsupportedOperationException("LabeledShape.accept is not available here");
    }
    public void accept(ShapeVisitor visitor, VisitContext ctx) {
        throw new UnsupportedOperationException("LabeledShape.accept is not available here");
    }
    public int getPosition() {
        throw new UnsupportedOperationException("LabeledShape.getPosition is not available here");
    }
    public RectangleF toShape() {
        throw new UnsupportedOperationException("LabeledShape.toShape is not available here");
    }
}
