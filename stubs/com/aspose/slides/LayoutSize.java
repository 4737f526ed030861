package com.aspose.slides;

import com.aspose.slides.internal.color.SizeF;

/** Stand-in for the library's LayoutSize class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LayoutSize {
    public LayoutSize(float p0, float p1) {
    }
    public LayoutSize(SizeF p0) {
    }
    public float getHeight() {
        throw new UnsupportedOperationException("LayoutSize.getHeight is not available here");
    }
    public float getWidth() {
        throw new UnsupportedOperationException("LayoutSize.getWidth is not available here");
    }
}
