package com.aspose.slides.internal.graphics2;

/** Stand-in for the Palette type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class Palette {
    public void getEntries() {
        throw new UnsupportedOperationException("Palette.getEntries is not available here");
    }
    public boolean getNumberOfEntries() {
        throw new UnsupportedOperationException("Palette.getNumberOfEntries is not available here");
    }
}
