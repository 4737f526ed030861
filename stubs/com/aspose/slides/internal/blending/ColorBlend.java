package com.aspose.slides.internal.blending;

/** Stand-in for the ColorBlend type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ColorBlend {
    public static long blend(long a0, long a1, long a2, long a3) {
        throw new UnsupportedOperationException("ColorBlend.blend is not available here");
    }
}
