package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.drawing3.PdfByteString;

/** Stand-in for the StaticShape type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class StaticShape {
    public PdfByteString getAttributes() {
        throw new UnsupportedOperationException("StaticShape.getAttributes is not available here");
    }
}
