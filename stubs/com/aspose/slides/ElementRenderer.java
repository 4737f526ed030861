package com.aspose.slides;

import com.aspose.slides.internal.color.SizeF;

/** Stand-in for the library's ElementRenderer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ElementRenderer {
    public static void render(RenderContext p0, Object p1, SizeF p2) {
        throw new UnsupportedOperationException("ElementRenderer.render is not available here");
    }
}
