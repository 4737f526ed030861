package com.aspose.slides;

/** Stand-in for the library's AdjustValueCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class AdjustValueCollection {
    public AdjustmentValue do__4(int p0) {
        throw new UnsupportedOperationException("AdjustValueCollection.do__4 is not available here");
    }
    public IAdjustValue get_Item(int p0) {
        throw new UnsupportedOperationException("AdjustValueCollection.get_Item is not available here");
    }
    public int size() {
        throw new UnsupportedOperationException("AdjustValueCollection.size is not available here");
    }
}
