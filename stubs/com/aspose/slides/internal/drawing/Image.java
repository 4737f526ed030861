package com.aspose.slides.internal.drawing;

import com.aspose.slides.internal.fileio.ByteBufferStream;

/** Stand-in for the Image type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Image {
    public void dispose() {
        throw new UnsupportedOperationException("Image.dispose is not available here");
    }
    public int getHeight() {
        throw new UnsupportedOperationException("Image.getHeight is not available here");
    }
    public int getPixelFormat() {
        throw new UnsupportedOperationException("Image.getPixelFormat is not available here");
    }
    public int getWidth() {
        throw new UnsupportedOperationException("Image.getWidth is not available here");
    }
    public static boolean isAlphaPixelFormat(int a0) {
        throw new UnsupportedOperationException("Image.isAlphaPixelFormat is not available here");
    }
    public void save(ByteBufferStream a0, Object a1) {
        throw new UnsupportedOperationException("Image.save is not available here");
    }
    public void setResolution(float a0, float a1) {
        throw new UnsupportedOperationException("Image.setResolution is not available here");
    }
}
