package com.aspose.slides.internal.graphics2;

import com.aspose.slides.internal.color.Pen;

/** Stand-in for the PenDescriptor type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PenDescriptor {
    public Pen toPen() {
        throw new UnsupportedOperationException("PenDescriptor.toPen is not available here");
    }
}
