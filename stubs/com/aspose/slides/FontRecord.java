package com.aspose.slides;

import com.aspose.slides.internal.fileio.BinaryReader;

/** Stand-in for the library's FontRecord class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontRecord {
    public FontData getFontData() {
        throw new UnsupportedOperationException("FontRecord.getFontData is not available here");
    }
    public Object getHeader() {
        throw new UnsupportedOperationException("FontRecord.getHeader is not available here");
    }
    public Object getRecord() {
        throw new UnsupportedOperationException("FontRecord.getRecord is not available here");
    }
    public void read(BinaryReader p0) {
        throw new UnsupportedOperationException("FontRecord.read is not available here");
    }
}
