package com.aspose.slides;

/** Stand-in for the library's ChangeSet class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChangeSet {
    public void copyFrom(Object p0) {
        throw new UnsupportedOperationException("ChangeSet.copyFrom is not available here");
    }
    public String getValue() {
        throw new UnsupportedOperationException("ChangeSet.getValue is not available here");
    }
    public ChartCategory setValue(Object p0) {
        throw new UnsupportedOperationException("ChangeSet.setValue is not available here");
    }
}
