package com.aspose.slides.internal.opentype;

/** Stand-in for the library's FontTable (internal.opentype, not in the tree): written from its callers under com/aspose. */
public class FontTable {
    public FontTable() {
    }

    public FontTable(String arg0, long arg1, long arg2, long arg3) {
    }

    private String value;

    public void setValue(String arg0, com.aspose.slides.internal.opentype.NameRecord[] arg1) {
        throw new UnsupportedOperationException("FontTable.setValue is not available here");
    }

    public FontTable(String arg0) {
    }

    public int getValue(String arg0) {
        throw new UnsupportedOperationException("FontTable.getValue is not available here");
    }

    public com.aspose.slides.Collections.Generic.Dictionary<String,Object> read(com.aspose.slides.internal.opentype.FontDataReader arg0, com.aspose.slides.internal.opentype.TableContext arg1) {
        throw new UnsupportedOperationException("FontTable.read is not available here");
    }

    public static FontTable createTable(String arg0, com.aspose.slides.Collections.Generic.Dictionary arg1) {
        throw new UnsupportedOperationException("FontTable.createTable is not available here");
    }

    private long offset;

    public void setOffset(long arg0) {
        offset = arg0;
    }

    public long getSize(com.aspose.slides.internal.opentype.TableContext arg0) {
        throw new UnsupportedOperationException("FontTable.getSize is not available here");
    }

    private long length;

    public void setLength(long arg0) {
        length = arg0;
    }

    private long paddedLength;

    public void setPaddedLength(long arg0) {
        paddedLength = arg0;
    }

    public void write(com.aspose.slides.internal.opentype.ByteBufferWriter arg0, com.aspose.slides.internal.opentype.TableContext arg1) {
        throw new UnsupportedOperationException("FontTable.write is not available here");
    }

    public long getLength() {
        return length;
    }

    public long getPaddedLength() {
        return paddedLength;
    }

    private long checksum;

    public void setChecksum(long arg0) {
        checksum = arg0;
    }

    public long getOffset() {
        return offset;
    }

    public Object getField(String arg0) {
        throw new UnsupportedOperationException("FontTable.getField is not available here");
    }

    public static FontTable readTable(com.aspose.slides.internal.opentype.FontDataReader arg0, com.aspose.slides.internal.opentype.TableContext arg1, String arg2, long arg3, long arg4, long arg5) {
        throw new UnsupportedOperationException("FontTable.readTable is not available here");
    }

    public String getTag() {
        throw new UnsupportedOperationException("FontTable.getTag is not available here");
    }

    public long getChecksum() {
        return checksum;
    }
}
