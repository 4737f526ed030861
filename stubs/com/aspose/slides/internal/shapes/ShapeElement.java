/*
 * Every accessor here, from copyElement to isClipped, throws UnsupportedOperationException, so
 * only the public style field can be read or set without an exception.
 */
package com.aspose.slides.internal.shapes;

/** Stand-in for the ShapeElement type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ShapeElement {
    public Object copyElement() {
        throw new UnsupportedOperationException("ShapeElement.copyElement is not available here");
    }
    public Object getParent() {
        throw new UnsupportedOperationException("ShapeElement.getParent is not available here");
    }
    public double getRefX() {
        throw new UnsupportedOperationException("ShapeElement.getRefX is not available here");
    }
    public double getRefY() {
        throw new UnsupportedOperationException("ShapeElement.getRefY is not available here");
    }
    public boolean getRotate() {
        throw new UnsupportedOperationException("ShapeElement.getRotate is not available here");
    }
    public Object getViewBox() {
        throw new UnsupportedOperationException("ShapeElement.getViewBox is not available here");
    }
    public float getX() {
        throw new UnsupportedOperationException("ShapeElement.getX is not available here");
    }
    public float getY() {
        throw new UnsupportedOperationException("ShapeElement.getY is not available here");
    }
    public boolean hasScale() {
        throw new UnsupportedOperationException("ShapeElement.hasScale is not available here");
    }
    public boolean isClipped() {
        throw new UnsupportedOperationException("ShapeElement.isClipped is not available here");
    }
    public Object style;
}
