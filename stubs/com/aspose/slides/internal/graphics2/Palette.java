package com.aspose.slides.internal.graphics2;

import com.aspose.slides.internal.opentype2.Glyph;

/** Stand-in for the Palette type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Palette {
    public Glyph getEntries() {
        throw new UnsupportedOperationException("Palette.getEntries is not available here");
    }
    public boolean getNumberOfEntries() {
        throw new UnsupportedOperationException("Palette.getNumberOfEntries is not available here");
    }
}
