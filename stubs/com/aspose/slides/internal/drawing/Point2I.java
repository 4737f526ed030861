package com.aspose.slides.internal.drawing;

import com.aspose.slides.internal.color.CharacterRange;

/** Stand-in for the Point2I type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Point2I {
    public Point2I() {
    }
    public Point2I(int a0, int a1) {
    }
    public Size copyTo(CharacterRange a0) {
        throw new UnsupportedOperationException("Point2I.copyTo is not available here");
    }
}
