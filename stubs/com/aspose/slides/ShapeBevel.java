package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's ShapeBevel class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShapeBevel implements ParentObject {
    public int getBevelType() {
        throw new UnsupportedOperationException("ShapeBevel.getBevelType is not available here");
    }
    public Double getHeight() {
        throw new UnsupportedOperationException("ShapeBevel.getHeight is not available here");
    }
    public Double getWidth() {
        throw new UnsupportedOperationException("ShapeBevel.getWidth is not available here");
    }
    public IPPImage get_Item(int p0) {
        throw new UnsupportedOperationException("ShapeBevel.get_Item is not available here");
    }
    public boolean isEnabled() {
        throw new UnsupportedOperationException("ShapeBevel.isEnabled is not available here");
    }
}
