package com.aspose.slides.internal.color;

/** Stand-in for the RasterBitmap type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class RasterBitmap {
    public void rotateFlip(int a0) {
        throw new UnsupportedOperationException("RasterBitmap.rotateFlip is not available here");
    }
}
