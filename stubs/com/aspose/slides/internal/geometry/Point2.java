package com.aspose.slides.internal.geometry;

/** Stand-in for the Point2 type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class Point2 {
    public void cloneRect() {
        throw new UnsupportedOperationException("Point2.cloneRect is not available here");
    }
    public void getX() {
        throw new UnsupportedOperationException("Point2.getX is not available here");
    }
    public void getY() {
        throw new UnsupportedOperationException("Point2.getY is not available here");
    }
}
