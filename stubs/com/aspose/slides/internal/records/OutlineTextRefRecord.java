package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.records.RecordHeader;

/** Stand-in for the library's OutlineTextRefRecord class (not in the tree): written from its callers and implementers in com.aspose.slides (TextLayoutTree, OutlinedTextParser);
 *  work that is not plain data says it is not available here. */
public class OutlineTextRefRecord {
    public OutlineTextRefRecord(Object p0) {
    }
    public int getIndex() {
        throw new UnsupportedOperationException("OutlineTextRefRecord.getIndex is not available here");
    }
    public void read(BinaryReader p0, RecordHeader p1) {
        throw new UnsupportedOperationException("OutlineTextRefRecord.read is not available here");
    }
}
