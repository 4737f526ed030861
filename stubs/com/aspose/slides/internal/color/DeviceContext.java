package com.aspose.slides.internal.color;

import com.aspose.slides.internal.metafile4.PixelOptions;

/** Stand-in for the DeviceContext type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class DeviceContext {
    public void addFrame(PixelOptions a0) {
        throw new UnsupportedOperationException("DeviceContext.addFrame is not available here");
    }
    public void dispose() {
        throw new UnsupportedOperationException("DeviceContext.dispose is not available here");
    }
    public float getHeight() {
        throw new UnsupportedOperationException("DeviceContext.getHeight is not available here");
    }
    public float getWidth() {
        throw new UnsupportedOperationException("DeviceContext.getWidth is not available here");
    }
    public Object lockBits(Rectangle a0, int a1, int a2) {
        throw new UnsupportedOperationException("DeviceContext.lockBits is not available here");
    }
    public void unlockBits(PixelOptions a0) {
        throw new UnsupportedOperationException("DeviceContext.unlockBits is not available here");
    }
}
