package com.aspose.slides;

import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the library's TransformData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TransformData {
    public double getRotation() {
        throw new UnsupportedOperationException("TransformData.getRotation is not available here");
    }
    public RectangleF transformRect(RectangleF p0) {
        throw new UnsupportedOperationException("TransformData.transformRect is not available here");
    }
}
