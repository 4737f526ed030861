package com.aspose.slides.internal.color2;

import com.aspose.slides.internal.drawing.Size;

/** Stand-in for the Illuminant type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Illuminant {
    public Size copyTo(Illuminant a0) {
        throw new UnsupportedOperationException("Illuminant.copyTo is not available here");
    }
    public Object x;
    public Object y;
    public Object z;
}
