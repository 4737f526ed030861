package com.aspose.slides;

/** Stand-in for the library's FontFormat class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontFormat {
    public Integer getAlignment() {
        throw new UnsupportedOperationException("FontFormat.getAlignment is not available here");
    }
    public double getHeight() {
        throw new UnsupportedOperationException("FontFormat.getHeight is not available here");
    }
    public Object getOutlineColor() {
        throw new UnsupportedOperationException("FontFormat.getOutlineColor is not available here");
    }
    public byte getVerticalAlignment() {
        throw new UnsupportedOperationException("FontFormat.getVerticalAlignment is not available here");
    }
}
