package com.aspose.slides;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.records.RecordHeader;

/** Stand-in for the library's TextRecordList class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TextRecordList {
    public TextRecordList(RecordHeader p0, PptTextExtractor p1) {
    }
    public int getCount() {
        throw new UnsupportedOperationException("TextRecordList.getCount is not available here");
    }
    public PptTextExtractor getDocument() {
        throw new UnsupportedOperationException("TextRecordList.getDocument is not available here");
    }
    public TextLayoutTree getLayout(int p0) {
        throw new UnsupportedOperationException("TextRecordList.getLayout is not available here");
    }
    public TextLayoutTree getLayoutByIndex(long p0) {
        throw new UnsupportedOperationException("TextRecordList.getLayoutByIndex is not available here");
    }
    public BinaryReader getReader() {
        throw new UnsupportedOperationException("TextRecordList.getReader is not available here");
    }
    public boolean isTextTruncated() {
        throw new UnsupportedOperationException("TextRecordList.isTextTruncated is not available here");
    }
}
