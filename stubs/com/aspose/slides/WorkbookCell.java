package com.aspose.slides;

/** Stand-in for the library's WorkbookCell class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class WorkbookCell {
    public byte getType() {
        throw new UnsupportedOperationException("WorkbookCell.getType is not available here");
    }
    public Object getValue() {
        throw new UnsupportedOperationException("WorkbookCell.getValue is not available here");
    }
}
