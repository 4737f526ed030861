package com.aspose.slides;

/** Stand-in for the library's LayoutArea class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LayoutArea {
    public int getHeight() {
        throw new UnsupportedOperationException("LayoutArea.getHeight is not available here");
    }
    public double getWidth() {
        throw new UnsupportedOperationException("LayoutArea.getWidth is not available here");
    }
}
