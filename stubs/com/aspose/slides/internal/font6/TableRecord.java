package com.aspose.slides.internal.font6;

/** Stand-in for the library's TableRecord (internal.font6, not in the tree): written from its callers under com/aspose. */
public class TableRecord {
    public TableRecord() {
    }

    public TableRecord(long arg0, int arg1) {
        this.offset = arg0;
        this.format = arg1;
    }

    public void readFrom(com.aspose.slides.internal.font6.FontDataReader reader) {
    }

    public long offset;

    public int format;

    public int getFormat() {
        return format;
    }
}
