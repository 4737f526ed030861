package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's DrawFilter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class DrawFilter {
    public int classify(Shape p0, List<Shape> p1) {
        throw new UnsupportedOperationException("DrawFilter.classify is not available here");
    }
}
