package com.aspose.slides;

import com.aspose.slides.internal.color.Blend;

/** Stand-in for the library's FillBrushFactory class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FillBrushFactory {
    public FillBrushFactory(ShapeFillState p0) {
    }
    public Blend createBrush() {
        throw new UnsupportedOperationException("FillBrushFactory.createBrush is not available here");
    }
}
