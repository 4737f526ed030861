package com.aspose.slides.internal.graphics2;

/** Stand-in for the PenDescriptor type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class PenDescriptor {
    public static Object toPen() {
        throw new UnsupportedOperationException("PenDescriptor.toPen is not available here");
    }
}
