package com.aspose.slides;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.records.RecordHeader;

/** Stand-in for the library's TextContext class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TextContext {
    public TextContext(BinaryReader p0) {
    }
    public void readRecord(RecordHeader p0) {
        throw new UnsupportedOperationException("TextContext.readRecord is not available here");
    }
    public com.aspose.slides.internal.color.PointI transform(com.aspose.slides.internal.color.PointI p0) {
        throw new UnsupportedOperationException("TextContext.transform is not available here");
    }
}
