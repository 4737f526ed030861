package com.aspose.slides.internal.geometry3;

import com.aspose.slides.internal.color.NativeColor;

/** Stand-in for the AreaFill type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class AreaFill {
    public NativeColor copy() {
        throw new UnsupportedOperationException("AreaFill.copy is not available here");
    }
}
