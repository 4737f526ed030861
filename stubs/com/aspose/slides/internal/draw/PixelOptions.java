package com.aspose.slides.internal.draw;

import com.aspose.slides.ms.System.Identifier;

/** Stand-in for the PixelOptions type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PixelOptions {
    public Identifier getValues() {
        throw new UnsupportedOperationException("PixelOptions.getValues is not available here");
    }
}
