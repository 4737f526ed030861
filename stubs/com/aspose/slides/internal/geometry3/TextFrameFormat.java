package com.aspose.slides.internal.geometry3;

import com.aspose.slides.internal.color.NativeColor;

/** Stand-in for the TextFrameFormat type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class TextFrameFormat {
    public NativeColor copy() {
        throw new UnsupportedOperationException("TextFrameFormat.copy is not available here");
    }
}
