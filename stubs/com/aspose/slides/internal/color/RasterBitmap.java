package com.aspose.slides.internal.color;

import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.metafile4.ImageFormatType;

/** Stand-in for the RasterBitmap type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class RasterBitmap {
    public void rotateFlip(int a0) {
        throw new UnsupportedOperationException("RasterBitmap.rotateFlip is not available here");
    }
    public void save(ByteBufferStream a0, ImageFormatType a1) {
        throw new UnsupportedOperationException("RasterBitmap.save is not available here");
    }
}
