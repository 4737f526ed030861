package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;

/** Stand-in for the library's UpDownBarsExtension class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class UpDownBarsExtension {
    public ExtensibleElementData getExtensionList() {
        throw new UnsupportedOperationException("UpDownBarsExtension.getExtensionList is not available here");
    }
}
