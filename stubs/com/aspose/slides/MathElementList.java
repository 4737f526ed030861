package com.aspose.slides;

/** Stand-in for the library's MathElementList class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MathElementList {
    public int getCount() {
        throw new UnsupportedOperationException("MathElementList.getCount is not available here");
    }
    public String get_Item(int p0) {
        throw new UnsupportedOperationException("MathElementList.get_Item is not available here");
    }
}
