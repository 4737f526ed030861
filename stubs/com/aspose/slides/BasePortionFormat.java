package com.aspose.slides;

/** Stand-in for the library's BasePortionFormat class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class BasePortionFormat {
    public void copyFrom(IPortionFormat p0) {
        throw new UnsupportedOperationException("BasePortionFormat.copyFrom is not available here");
    }
    public ShapeBevelImpl effectFormat() {
        throw new UnsupportedOperationException("BasePortionFormat.effectFormat is not available here");
    }
    public AbstractPortionFormat fontIndexes() {
        throw new UnsupportedOperationException("BasePortionFormat.fontIndexes is not available here");
    }
    public boolean getFlags() {
        throw new UnsupportedOperationException("BasePortionFormat.getFlags is not available here");
    }
    public Object getStyleRef() {
        throw new UnsupportedOperationException("BasePortionFormat.getStyleRef is not available here");
    }
}
