package com.aspose.slides;

import com.aspose.slides.internal.records.WrapperRecord;

/** Stand-in for the library's BlipEntry class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class BlipEntry {
    public Object createRecord(long p0) {
        throw new UnsupportedOperationException("BlipEntry.createRecord is not available here");
    }
    public void readRecord(WrapperRecord p0) {
        throw new UnsupportedOperationException("BlipEntry.readRecord is not available here");
    }
}
