package com.aspose.slides;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the library's TextEffectRenderer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TextEffectRenderer {
    public TextEffectRenderer(Object p0) {
    }
    public Object render(Shape2 p0, GraphicsPath p1, TextRenderState p2, PointF2 p3) {
        throw new UnsupportedOperationException("TextEffectRenderer.render is not available here");
    }
}
