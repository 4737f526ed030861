package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the PageElement type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PageElement {
    public PageElement() {
    }
    public PageElement(Object a0, Object a1) {
    }
    public Object accept(Object a0) {
        throw new UnsupportedOperationException("PageElement.accept is not available here");
    }
    public Object addChild(Object a0) {
        throw new UnsupportedOperationException("PageElement.addChild is not available here");
    }
    public void clearChildren() {
        throw new UnsupportedOperationException("PageElement.clearChildren is not available here");
    }
    public PointF2 getChild(int a0) {
        throw new UnsupportedOperationException("PageElement.getChild is not available here");
    }
    public double getChildCount() {
        throw new UnsupportedOperationException("PageElement.getChildCount is not available here");
    }
    public int getHeight() {
        throw new UnsupportedOperationException("PageElement.getHeight is not available here");
    }
    public int getWidth() {
        throw new UnsupportedOperationException("PageElement.getWidth is not available here");
    }
}
