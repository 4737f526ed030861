package com.aspose.slides.internal.drawing3;

/** Stand-in for the ImageBrush type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ImageBrush {
    public PdfByteString setTransform(PdfByteString a0) {
        throw new UnsupportedOperationException("ImageBrush.setTransform is not available here");
    }
}
