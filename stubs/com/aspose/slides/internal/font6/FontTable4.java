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
}
