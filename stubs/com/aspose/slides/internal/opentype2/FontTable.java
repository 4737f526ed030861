package com.aspose.slides.internal.opentype2;

/** Stand-in for the library's FontTable (internal.opentype2, not in the tree): written from its callers under com/aspose. */
public class FontTable {
    public FontTable() {
    }

    public FontTable(String arg0, long arg1, long arg2, long arg3) {
    }

    private String field;

    public void setField(String arg0, double arg1) {
        throw new UnsupportedOperationException("FontTable.setField is not available here");
    }

    public int getField(String arg0) {
        throw new UnsupportedOperationException("FontTable.getField is not available here");
    }

    public FontTable(String arg0) {
    }

    public Object cat;

    private String data;

    public void setData(String arg0, com.aspose.slides.internal.opentype2.NameRecord[] arg1) {
        throw new UnsupportedOperationException("FontTable.setData is not available here");
    }

    public Object getData(String arg0) {
        throw new UnsupportedOperationException("FontTable.getData is not available here");
    }

    public static FontTable create(String arg0, com.aspose.slides.Collections.Generic.Dictionary arg1) {
        throw new UnsupportedOperationException("FontTable.create is not available here");
    }

    private long offset;

    public void setOffset(long arg0) {
        offset = arg0;
    }

    public long computeLength(com.aspose.slides.internal.opentype2.FontData arg0) {
        throw new UnsupportedOperationException("FontTable.computeLength is not available here");
    }

    private long length;

    public void setLength(long arg0) {
        length = arg0;
    }

    private long paddedLength;

    public void setPaddedLength(long arg0) {
        paddedLength = arg0;
    }

    public void write(com.aspose.slides.internal.opentype2.ByteWriter arg0, com.aspose.slides.internal.opentype2.FontData arg1) {
        throw new UnsupportedOperationException("FontTable.write is not available here");
    }

    public long getLength() {
        return length;
    }

    public long getPaddedLength() {
        return paddedLength;
    }

    public long getCheckSum() {
        throw new UnsupportedOperationException("FontTable.getCheckSum is not available here");
    }

    public com.aspose.slides.Collections.Generic.Dictionary<String,Object> read(com.aspose.slides.internal.opentype2.FontDataReader arg0, com.aspose.slides.internal.opentype2.FontData arg1) {
        throw new UnsupportedOperationException("FontTable.read is not available here");
    }
}
