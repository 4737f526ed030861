package com.aspose.slides.internal.color;

/** Stand-in for the DeviceContext type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class DeviceContext {
    public static void dispose() {
        throw new UnsupportedOperationException("DeviceContext.dispose is not available here");
    }
    public static float getHeight() {
        throw new UnsupportedOperationException("DeviceContext.getHeight is not available here");
    }
    public static float getWidth() {
        throw new UnsupportedOperationException("DeviceContext.getWidth is not available here");
    }
    public static Object lockBits(Rectangle a0, int a1, int a2) {
        throw new UnsupportedOperationException("DeviceContext.lockBits is not available here");
    }
}
