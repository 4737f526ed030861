package com.aspose.slides;

/** Stand-in for the library's PortionCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PortionCollection implements ParentObject {
    public double getOwner() {
        throw new UnsupportedOperationException("PortionCollection.getOwner is not available here");
    }
    public IParagraph getParagraph() {
        throw new UnsupportedOperationException("PortionCollection.getParagraph is not available here");
    }
}
