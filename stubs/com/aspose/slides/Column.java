package com.aspose.slides;

import com.aspose.slides.internal.metrics.Table;

/** Stand-in for the library's Column class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Column implements ParentObject, CellRange4 {
    public int getIndex() {
        throw new UnsupportedOperationException("Column.getIndex is not available here");
    }
    public Object getReference() {
        throw new UnsupportedOperationException("Column.getReference is not available here");
    }
    public Object getStart() {
        throw new UnsupportedOperationException("Column.getStart is not available here");
    }
    public Shape getTable() {
        throw new UnsupportedOperationException("Column.getTable is not available here");
    }
}
