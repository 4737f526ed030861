package com.aspose.slides;

/** Stand-in for the library's GroupElement class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GroupElement {
    public Object getChildFactory() {
        throw new UnsupportedOperationException("GroupElement.getChildFactory is not available here");
    }
}
