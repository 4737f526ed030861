package com.aspose.slides.internal.drawing;

/** Stand-in for the NativeFonts type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class NativeFonts {
    public static Object getInstance() {
        throw new UnsupportedOperationException("NativeFonts.getInstance is not available here");
    }
}
