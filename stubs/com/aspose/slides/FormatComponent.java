package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's FormatComponent class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FormatComponent implements ParentObject {
    public IPPImage get_Item(int p0) {
        throw new UnsupportedOperationException("FormatComponent.get_Item is not available here");
    }
}
