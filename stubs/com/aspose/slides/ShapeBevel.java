package com.aspose.slides;

/** Stand-in for the library's ShapeBevel class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShapeBevel {
    public boolean getBevelType() {
        throw new UnsupportedOperationException("ShapeBevel.getBevelType is not available here");
    }
    public Object getHeight() {
        throw new UnsupportedOperationException("ShapeBevel.getHeight is not available here");
    }
    public Object getWidth() {
        throw new UnsupportedOperationException("ShapeBevel.getWidth is not available here");
    }
    public boolean isEnabled() {
        throw new UnsupportedOperationException("ShapeBevel.isEnabled is not available here");
    }
}
