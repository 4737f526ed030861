package com.aspose.slides.internal.geometry3;

/** Stand-in for the StyleBase type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class StyleBase {
    public StyleBase() {
    }
    public StyleBase(FrameStyle a0) {
    }
    public TextRun copy() {
        throw new UnsupportedOperationException("StyleBase.copy is not available here");
    }
}
