package com.aspose.slides.internal.rendering2;

/** Stand-in for the IOrderer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class IOrderer {
    public int nextOrder() {
        throw new UnsupportedOperationException("IOrderer.nextOrder is not available here");
    }
}
