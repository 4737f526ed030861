package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontTable4 (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontTable4 {
    public FontTable4() {
    }

    public FontTable4(com.aspose.slides.internal.font6.TableNode arg0, long arg1, long arg2, long arg3) {
    }

    public FontTable4(com.aspose.slides.internal.font6.FontReader arg0, com.aspose.slides.internal.font6.TrueTypeFont arg1) {
    }

    public void readData(com.aspose.slides.internal.font6.FontDataReader reader) {
    }

    public void writeTo(byte[][] table, long[] tableSizes, long[] checkSums) {
    }

    public void read(com.aspose.slides.internal.font6.FontDataReader reader) {
    }

    public void write(byte[][] tables, long[] locations, long[] checksums) {
    }

    public void readRecords(com.aspose.slides.internal.font6.FontDataReader reader) {
    }

    public void readHeader(com.aspose.slides.internal.font6.FontDataReader reader) {
    }

    public void writeTable(byte[][] outData, long[] outOffset, long[] outLength) {
    }

    public void readBody(com.aspose.slides.internal.font6.FontDataReader reader) {
    }

    public void load(com.aspose.slides.internal.font6.FontDataReader reader) {
    }

    public void process(byte[][] rawTableData, long[] newTableOffsets, long[] newTableSearchRange) {
    }

    public void readValues(com.aspose.slides.internal.font6.FontDataReader reader) {
    }

    public long getOriginalOffset() {
        throw new UnsupportedOperationException("FontTable4.getOriginalOffset is not available here");
    }

    public boolean isNew() {
        throw new UnsupportedOperationException("FontTable4.isNew is not available here");
    }

    public void storeTable(com.aspose.slides.internal.font6.BinaryWriter arg0, com.aspose.slides.internal.fileio.ByteBufferStream arg1, byte[][] arg2, long[] arg3, long[] arg4) {
        throw new UnsupportedOperationException("FontTable4.storeTable is not available here");
    }

    public Object getTables() {
        throw new UnsupportedOperationException("FontTable4.getTables is not available here");
    }

    public Object getFont() {
        throw new UnsupportedOperationException("FontTable4.getFont is not available here");
    }

    public long getTableOffset() {
        throw new UnsupportedOperationException("FontTable4.getTableOffset is not available here");
    }

    public boolean hasData() {
        throw new UnsupportedOperationException("FontTable4.hasData is not available here");
    }

    public void ensureLoaded() {
        throw new UnsupportedOperationException("FontTable4.ensureLoaded is not available here");
    }

    public boolean isEmpty() {
        throw new UnsupportedOperationException("FontTable4.isEmpty is not available here");
    }

    public long getOffset() {
        throw new UnsupportedOperationException("FontTable4.getOffset is not available here");
    }

    public void finishWriting(com.aspose.slides.internal.font6.BinaryWriter arg0, com.aspose.slides.internal.fileio.ByteBufferStream arg1, byte[][] arg2, long[] arg3, long[] arg4) {
        throw new UnsupportedOperationException("FontTable4.finishWriting is not available here");
    }

    public Object getOwner() {
        throw new UnsupportedOperationException("FontTable4.getOwner is not available here");
    }

    public boolean isModified() {
        throw new UnsupportedOperationException("FontTable4.isModified is not available here");
    }

    public long getDataOffset() {
        throw new UnsupportedOperationException("FontTable4.getDataOffset is not available here");
    }

    public int getDataLength() {
        throw new UnsupportedOperationException("FontTable4.getDataLength is not available here");
    }
}
