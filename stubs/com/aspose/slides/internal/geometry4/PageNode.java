package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the PageNode type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PageNode {
    public PageNode() {
    }
    public PageNode(float a0, float a1) {
    }
    public Object accept(Object a0) {
        throw new UnsupportedOperationException("PageNode.accept is not available here");
    }
    public Object addChild(StyledElement a0) {
        throw new UnsupportedOperationException("PageNode.addChild is not available here");
    }
    public Object getBounds() {
        throw new UnsupportedOperationException("PageNode.getBounds is not available here");
    }
    public PointF2 getChild(int a0) {
        throw new UnsupportedOperationException("PageNode.getChild is not available here");
    }
    public double getChildCount() {
        throw new UnsupportedOperationException("PageNode.getChildCount is not available here");
    }
    public int getHeight() {
        throw new UnsupportedOperationException("PageNode.getHeight is not available here");
    }
    public float getLayout() {
        throw new UnsupportedOperationException("PageNode.getLayout is not available here");
    }
    public double getStyle() {
        throw new UnsupportedOperationException("PageNode.getStyle is not available here");
    }
    public int getWidth() {
        throw new UnsupportedOperationException("PageNode.getWidth is not available here");
    }
}
