package com.aspose.slides;

import com.aspose.slides.internal.odf.NumFmts;

/** Stand-in for the library's CategoryLabel class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CategoryLabel {
    public String getLabelText() {
        throw new UnsupportedOperationException("CategoryLabel.getLabelText is not available here");
    }
    public NumFmts getValue() {
        throw new UnsupportedOperationException("CategoryLabel.getValue is not available here");
    }
    public void setValue(Object p0) {
        throw new UnsupportedOperationException("CategoryLabel.setValue is not available here");
    }
    public void setValue(String p0) {
        throw new UnsupportedOperationException("CategoryLabel.setValue is not available here");
    }
}
