package com.aspose.slides;

/** Stand-in for the library's EmptyCellFormat class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class EmptyCellFormat {
    public int getValue() {
        throw new UnsupportedOperationException("EmptyCellFormat.getValue is not available here");
    }
    public ChartCategory setValue(int p0) {
        throw new UnsupportedOperationException("EmptyCellFormat.setValue is not available here");
    }
}
