package com.aspose.slides;

import com.aspose.slides.internal.brush.GraphicsPath;

/** Stand-in for the library's TextFillRenderer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TextFillRenderer {
    public TextFillRenderer(Object p0) {
    }
    public Object render(Shape2 p0, GraphicsPath p1, Object p2, Object p3, Object p4) {
        throw new UnsupportedOperationException("TextFillRenderer.render is not available here");
    }
}
