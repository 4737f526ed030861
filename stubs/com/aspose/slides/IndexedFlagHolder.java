package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.internal.odf.ExtensionListElement;

/** Stand-in for the library's IndexedFlagHolder class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class IndexedFlagHolder {
    private int index;
    public ExtensibleElementData getExtensionData() {
        throw new UnsupportedOperationException("IndexedFlagHolder.getExtensionData is not available here");
    }
    public int getIndex() {
        return this.index;
    }
    public void setExtensionData(ExtensionListElement p0) {
        throw new UnsupportedOperationException("IndexedFlagHolder.setExtensionData is not available here");
    }
    public void setIndex(int p0) {
        this.index = p0;
    }
}
