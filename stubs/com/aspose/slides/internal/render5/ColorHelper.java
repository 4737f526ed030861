package com.aspose.slides.internal.render5;

/** Stand-in for the ColorHelper type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ColorHelper {
    public static int convertArgb(int a0) {
        throw new UnsupportedOperationException("ColorHelper.convertArgb is not available here");
    }
}
