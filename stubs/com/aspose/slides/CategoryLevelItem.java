package com.aspose.slides;

import com.aspose.slides.internal.odf.NumFmts;

/** Stand-in for the library's CategoryLevelItem class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CategoryLevelItem {
    public NumFmts getValue() {
        throw new UnsupportedOperationException("CategoryLevelItem.getValue is not available here");
    }
}
