package com.aspose.slides.internal.brush;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the InterpolationColors type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class InterpolationColors {
    public Color2[] getItems() {
        throw new UnsupportedOperationException("InterpolationColors.getItems is not available here");
    }
    public float[] getValues() {
        throw new UnsupportedOperationException("InterpolationColors.getValues is not available here");
    }
}
