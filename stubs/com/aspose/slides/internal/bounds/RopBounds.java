package com.aspose.slides.internal.bounds;

/** Stand-in for the RopBounds type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class RopBounds {
    public static Object forDepth(int a0) {
        throw new UnsupportedOperationException("RopBounds.forDepth is not available here");
    }
}
