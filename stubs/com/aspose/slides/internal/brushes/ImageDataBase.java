package com.aspose.slides.internal.brushes;

/** Stand-in for the ImageDataBase type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ImageDataBase {
    public com.aspose.slides.internal.metrics3.MetricsBase getMetrics() {
        throw new UnsupportedOperationException("ImageDataBase.getMetrics is not available here");
    }
    public int getSize() {
        throw new UnsupportedOperationException("ImageDataBase.getSize is not available here");
    }
    public com.aspose.slides.internal.color.Bitmap2 toBitmap() {
        throw new UnsupportedOperationException("ImageDataBase.toBitmap is not available here");
    }
}
