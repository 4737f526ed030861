package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's StyleCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class StyleCollection {
    public EffectiveFillFormat get_Item(int p0) {
        throw new UnsupportedOperationException("StyleCollection.get_Item is not available here");
    }
    public IGenericEnumerator iterator() {
        throw new UnsupportedOperationException("StyleCollection.iterator is not available here");
    }
    public int size() {
        throw new UnsupportedOperationException("StyleCollection.size is not available here");
    }
}
