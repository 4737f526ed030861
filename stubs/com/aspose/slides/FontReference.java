package com.aspose.slides;

import com.aspose.slides.internal.odf.NamedValue;

/** Stand-in for the library's FontReference class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontReference {
    public String getValue() {
        throw new UnsupportedOperationException("FontReference.getValue is not available here");
    }
    public void setName(NamedValue p0) {
        throw new UnsupportedOperationException("FontReference.setName is not available here");
    }
}
