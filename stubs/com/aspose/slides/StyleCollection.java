package com.aspose.slides;

/** Stand-in for the library's StyleCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class StyleCollection {
    public EffectiveFillFormat get_Item(int p0) {
        throw new UnsupportedOperationException("StyleCollection.get_Item is not available here");
    }
}
