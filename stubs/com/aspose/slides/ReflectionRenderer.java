package com.aspose.slides;

import com.aspose.slides.internal.brush.GraphicsPath;

/** Stand-in for the library's ReflectionRenderer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ReflectionRenderer {
    public ReflectionRenderer(IReflectionEffectiveData p0) {
    }
    public FrameRect computeShapeBounds(GraphicsPath p0, Object p1) {
        throw new UnsupportedOperationException("ReflectionRenderer.computeShapeBounds is not available here");
    }
}
