package com.aspose.slides;

import com.aspose.slides.internal.color.Blend;

/** Stand-in for the library's FillBrushBuilder class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FillBrushBuilder {
    public FillBrushBuilder(ShapeFillState p0) {
    }
    public Blend createTransform() {
        throw new UnsupportedOperationException("FillBrushBuilder.createTransform is not available here");
    }
}
