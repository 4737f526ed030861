package com.aspose.slides.internal.geometry3;

import com.aspose.slides.internal.color.NativeColor;

/** Stand-in for the GeometryFormat type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class GeometryFormat {
    public NativeColor copy() {
        throw new UnsupportedOperationException("GeometryFormat.copy is not available here");
    }
}
