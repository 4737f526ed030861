package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.SizeF;

/**
 * Stand-in for the StaticNode type of the drawing model (not in the tree), written from its callers: a node placed at
 * a position with a size (ShapeVisitor visits it, ScalingVisitor scales both). It keeps its values.
 */
public class StaticNode {
    private PointF2 position = new PointF2();
    private SizeF size = new SizeF();

    public PointF2 getPosition() {
        return position;
    }
    public void setPosition(PointF2 value) {
        position = value;
    }
    public SizeF getSize() {
        return size;
    }
    public void setSize(SizeF value) {
        size = value;
    }
}
