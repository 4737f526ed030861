package com.aspose.slides;

/** Stand-in for the library's EmptyCellFormat class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class EmptyCellFormat {
    private int value;
    public int getValue() {
        return this.value;
    }
    public void setValue(int p0) {
        this.value = p0;
    }
}
