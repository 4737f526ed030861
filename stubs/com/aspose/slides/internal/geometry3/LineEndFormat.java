package com.aspose.slides.internal.geometry3;

import com.aspose.slides.internal.color.NativeColor;

/** Stand-in for the LineEndFormat type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class LineEndFormat {
    public NativeColor copy() {
        throw new UnsupportedOperationException("LineEndFormat.copy is not available here");
    }
}
