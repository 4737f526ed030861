package com.aspose.slides.internal.rendering;

/** Stand-in for the RenderDefaults type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class RenderDefaults {
    public static int getDefaultDensity() {
        throw new UnsupportedOperationException("RenderDefaults.getDefaultDensity is not available here");
    }
}
