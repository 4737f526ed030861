package com.aspose.slides.internal.geometry4;

/** Stand-in for the Page type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Page {
    public void addElement(StyledElement a0) {
        throw new UnsupportedOperationException("Page.addElement is not available here");
    }
    public Object getBounds() {
        throw new UnsupportedOperationException("Page.getBounds is not available here");
    }
    public Element2 getElement(int a0) {
        throw new UnsupportedOperationException("Page.getElement is not available here");
    }
    public double getElementCount() {
        throw new UnsupportedOperationException("Page.getElementCount is not available here");
    }
    public int getHeight() {
        throw new UnsupportedOperationException("Page.getHeight is not available here");
    }
    public Object[] getIndex() {
        throw new UnsupportedOperationException("Page.getIndex is not available here");
    }
}
