package com.aspose.slides;

/** Stand-in for the library's TabCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TabCollection implements ParentObject {
    public void incrementVersion() {
        throw new UnsupportedOperationException("TabCollection.incrementVersion is not available here");
    }
}
