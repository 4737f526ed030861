package com.aspose.slides;

import com.aspose.slides.internal.brush.GraphicsPath;

/** Stand-in for the library's TextOutlineRenderer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TextOutlineRenderer {
    public TextOutlineRenderer(Object p0) {
    }
    public Object render(Shape2 p0, GraphicsPath p1, TextRenderState p2) {
        throw new UnsupportedOperationException("TextOutlineRenderer.render is not available here");
    }
}
