package com.aspose.slides.internal.graphics2;

import com.aspose.slides.IFontData;

/** Stand-in for the PitchAndFamily type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PitchAndFamily {
    public IFontData getValue() {
        throw new UnsupportedOperationException("PitchAndFamily.getValue is not available here");
    }
}
