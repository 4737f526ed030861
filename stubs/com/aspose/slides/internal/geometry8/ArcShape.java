package com.aspose.slides.internal.geometry8;

/** Stand-in for the ArcShape type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class ArcShape {
    public static Object GeometryHelper;
    public void getAnchorPoint(double a0) {
        throw new UnsupportedOperationException("ArcShape.getAnchorPoint is not available here");
    }
    public void getContainer() {
        throw new UnsupportedOperationException("ArcShape.getContainer is not available here");
    }
    public Object getRectangle() {
        throw new UnsupportedOperationException("ArcShape.getRectangle is not available here");
    }
    public float getX() {
        throw new UnsupportedOperationException("ArcShape.getX is not available here");
    }
    public Object setY(float a0) {
        throw new UnsupportedOperationException("ArcShape.setY is not available here");
    }
}
