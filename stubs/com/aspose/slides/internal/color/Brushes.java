package com.aspose.slides.internal.color;

/** Stand-in for the Brushes type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Brushes {
    public static Blend getDefaultBrush() {
        throw new UnsupportedOperationException("Brushes.getDefaultBrush is not available here");
    }
}
