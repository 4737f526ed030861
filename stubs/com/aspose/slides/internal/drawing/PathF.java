package com.aspose.slides.internal.drawing;

import com.aspose.slides.internal.brush.Matrix2;

/** Stand-in for the PathF type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PathF {
    public PathF copy() {
        throw new UnsupportedOperationException("PathF.copy is not available here");
    }
    public void transform(Matrix2 a0) {
        throw new UnsupportedOperationException("PathF.transform is not available here");
    }
}
