package com.aspose.slides.internal.opentype2;

/** Stand-in for the library's TableDirectoryReader (internal.opentype2, not in the tree): written from its callers under com/aspose. */
public class TableDirectoryReader {
    public TableDirectoryReader(long arg0) {
    }

    public void read(com.aspose.slides.internal.opentype2.FontDataReader arg0, com.aspose.slides.internal.opentype2.FontData arg1) {
        throw new UnsupportedOperationException("TableDirectoryReader.read is not available here");
    }
}
