package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.geometry4.PathElement;

/** Stand-in for the Point2 type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class Point2 {
    public PathElement cloneRect() {
        throw new UnsupportedOperationException("Point2.cloneRect is not available here");
    }
    public float getX() {
        throw new UnsupportedOperationException("Point2.getX is not available here");
    }
    public float getY() {
        throw new UnsupportedOperationException("Point2.getY is not available here");
    }
    public void setX(float a0) {
        throw new UnsupportedOperationException("Point2.setX is not available here");
    }
    public void setY(float a0) {
        throw new UnsupportedOperationException("Point2.setY is not available here");
    }
}
