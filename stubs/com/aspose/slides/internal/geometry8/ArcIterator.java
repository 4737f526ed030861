package com.aspose.slides.internal.geometry8;

import com.aspose.slides.internal.brush.Matrix2;

/** Stand-in for the ArcIterator type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class ArcIterator {
    public ArcIterator() {
    }
    public ArcIterator(Arc a0, Matrix2 a1) {
    }
}
