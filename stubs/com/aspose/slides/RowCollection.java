package com.aspose.slides;

import com.aspose.slides.internal.metrics.Table;

/** Stand-in for the library's RowCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class RowCollection {
    public Object columns;
    public Object layoutValid;
    public Shape getTable() {
        throw new UnsupportedOperationException("RowCollection.getTable is not available here");
    }
    public int size() {
        throw new UnsupportedOperationException("RowCollection.size is not available here");
    }
    public void updateIndices() {
        throw new UnsupportedOperationException("RowCollection.updateIndices is not available here");
    }
    public void updateTops() {
        throw new UnsupportedOperationException("RowCollection.updateTops is not available here");
    }
}
