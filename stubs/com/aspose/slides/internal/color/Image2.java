package com.aspose.slides.internal.color;

import com.aspose.slides.internal.fileio.ByteBufferStream;

/** Stand-in for the Image2 type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Image2 {
    public Object getRawFormat() {
        throw new UnsupportedOperationException("Image2.getRawFormat is not available here");
    }
    public void save(ByteBufferStream a0, Object a1) {
        throw new UnsupportedOperationException("Image2.save is not available here");
    }
}
