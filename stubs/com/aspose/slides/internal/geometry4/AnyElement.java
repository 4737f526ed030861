package com.aspose.slides.internal.geometry4;

/** Stand-in for the AnyElement type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class AnyElement {
    public void combineWith(AnyElement a0, int a1) {
        throw new UnsupportedOperationException("AnyElement.combineWith is not available here");
    }
    public double copy() {
        throw new UnsupportedOperationException("AnyElement.copy is not available here");
    }
    public void setScale(float a0, float a1, int a2) {
        throw new UnsupportedOperationException("AnyElement.setScale is not available here");
    }
    public void setTranslate(float a0, float a1, int a2) {
        throw new UnsupportedOperationException("AnyElement.setTranslate is not available here");
    }
    public Object transform(Object a0) {
        throw new UnsupportedOperationException("AnyElement.transform is not available here");
    }
}
