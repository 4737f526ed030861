package com.aspose.slides.internal.geometry4;

/** Stand-in for the StaticNode type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class StaticNode {
    public double getPosition() {
        throw new UnsupportedOperationException("StaticNode.getPosition is not available here");
    }
    public Object getSize() {
        throw new UnsupportedOperationException("StaticNode.getSize is not available here");
    }
}
