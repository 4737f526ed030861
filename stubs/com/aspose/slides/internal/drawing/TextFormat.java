package com.aspose.slides.internal.drawing;

import com.aspose.slides.internal.color.NativeColor;

/** Stand-in for the TextFormat type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class TextFormat {
    public NativeColor copy() {
        throw new UnsupportedOperationException("TextFormat.copy is not available here");
    }
    public Size copyTo(TextFormat a0) {
        throw new UnsupportedOperationException("TextFormat.copyTo is not available here");
    }
}
