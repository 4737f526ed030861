package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.geometry4.PathElement;

/** Stand-in for the Point2 type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Point2 {
    private float yValue;
    private float xValue;
    public PathElement cloneRect() {
        throw new UnsupportedOperationException("Point2.cloneRect is not available here");
    }
    public float getX() {
        return xValue;
    }
    public float getY() {
        return yValue;
    }
    public void setX(float a0) {
        this.xValue = a0;
    }
    public void setY(float a0) {
        this.yValue = a0;
    }
}
