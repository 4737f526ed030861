package com.aspose.slides;

/** Stand-in for the library's LayoutConstraints class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LayoutConstraints {
    public float getHeight() {
        throw new UnsupportedOperationException("LayoutConstraints.getHeight is not available here");
    }
    public float getWidth() {
        throw new UnsupportedOperationException("LayoutConstraints.getWidth is not available here");
    }
}
