package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's TabCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TabCollection implements ParentObject {
    public IPPImage get_Item(int p0) {
        throw new UnsupportedOperationException("TabCollection.get_Item is not available here");
    }
    public void incrementVersion() {
        throw new UnsupportedOperationException("TabCollection.incrementVersion is not available here");
    }
    public IGenericEnumerator<IPPImage> iterator() {
        throw new UnsupportedOperationException("TabCollection.iterator is not available here");
    }
}
