package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the ShapeElement type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ShapeElement {
    private String labelValue;
    public Object addChild(Object a0) {
        throw new UnsupportedOperationException("ShapeElement.addChild is not available here");
    }
    public PointF2 getChildCount() {
        throw new UnsupportedOperationException("ShapeElement.getChildCount is not available here");
    }
    public String getLabel() {
        return labelValue;
    }
    public void setLabel(String a0) {
        this.labelValue = a0;
    }
}
