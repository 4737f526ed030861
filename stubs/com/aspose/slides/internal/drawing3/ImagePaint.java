package com.aspose.slides.internal.drawing3;

import com.aspose.slides.internal.brush.Matrix2;

/** Stand-in for the ImagePaint type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ImagePaint {
    public PdfByteString getTransform() {
        throw new UnsupportedOperationException("ImagePaint.getTransform is not available here");
    }
    public Object scale(float a0, float a1) {
        throw new UnsupportedOperationException("ImagePaint.scale is not available here");
    }
    public PdfByteString setTransform(PdfByteString a0) {
        throw new UnsupportedOperationException("ImagePaint.setTransform is not available here");
    }
}
