package com.aspose.slides.internal.drawing;

/** Stand-in for the Image2 type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Image2 {
    public void dispose() {
        throw new UnsupportedOperationException("Image2.dispose is not available here");
    }
    public static boolean isSupportedFormat(int a0) {
        throw new UnsupportedOperationException("Image2.isSupportedFormat is not available here");
    }
}
