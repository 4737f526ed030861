package com.aspose.slides;

/** Stand-in for the library's TextStyleRecord class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TextStyleRecord {
    public Object getRecordWriter() {
        throw new UnsupportedOperationException("TextStyleRecord.getRecordWriter is not available here");
    }
    public void setFlagged(boolean p0) {
        throw new UnsupportedOperationException("TextStyleRecord.setFlagged is not available here");
    }
}
