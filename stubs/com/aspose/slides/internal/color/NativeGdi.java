package com.aspose.slides.internal.color;

/** Stand-in for the NativeGdi type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class NativeGdi {
    public static NativeGdi getInstance() {
        throw new UnsupportedOperationException("NativeGdi.getInstance is not available here");
    }

    /** The device's default font family (GraphicsState's stock fonts). */
    public String getDpi() {
        throw new UnsupportedOperationException("NativeGdi.getDpi is not available here");
    }
}
