package com.aspose.slides.internal.geometry4;

/** Stand-in for the SuperElement type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class SuperElement {
    public SuperNode getNode() {
        throw new UnsupportedOperationException("SuperElement.getNode is not available here");
    }
}
