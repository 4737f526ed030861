package com.aspose.slides;

/** Stand-in for the library's PartReference class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PartReference {
    public PartReference(String p0, ReferenceTable p1, String p2) {
    }
    public ReferenceTable getDescriptor() {
        throw new UnsupportedOperationException("PartReference.getDescriptor is not available here");
    }
    public int getIndex() {
        throw new UnsupportedOperationException("PartReference.getIndex is not available here");
    }
    public String getName() {
        throw new UnsupportedOperationException("PartReference.getName is not available here");
    }
}
