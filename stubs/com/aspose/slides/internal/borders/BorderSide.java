package com.aspose.slides.internal.borders;

import com.aspose.slides.internal.traits.CornerRadii;

/** Stand-in for the BorderSide type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class BorderSide {
    public CornerRadii radii;
}
