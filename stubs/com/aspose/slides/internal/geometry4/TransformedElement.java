package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.drawing3.PdfByteString;

/** Stand-in for the TransformedElement type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class TransformedElement {
    public PdfByteString getTransform() {
        throw new UnsupportedOperationException("TransformedElement.getTransform is not available here");
    }
    public PdfByteString setTransform(PdfByteString a0) {
        throw new UnsupportedOperationException("TransformedElement.setTransform is not available here");
    }
}
