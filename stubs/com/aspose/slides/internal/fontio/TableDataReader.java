package com.aspose.slides.internal.fontio;

/** Stand-in for the library's TableDataReader (internal.fontio, not in the tree): written from its callers under com/aspose. */
public class TableDataReader {
    public int readUInt16() {
        throw new UnsupportedOperationException("TableDataReader.readUInt16 is not available here");
    }

    public short readInt16() {
        throw new UnsupportedOperationException("TableDataReader.readInt16 is not available here");
    }

    public byte[] readBytes(int arg0) {
        throw new UnsupportedOperationException("TableDataReader.readBytes is not available here");
    }

    public long readUInt32() {
        throw new UnsupportedOperationException("TableDataReader.readUInt32 is not available here");
    }

    public byte[] readRawBytes(int arg0) {
        throw new UnsupportedOperationException("TableDataReader.readRawBytes is not available here");
    }

    public void readInt32() {
        throw new UnsupportedOperationException("TableDataReader.readInt32 is not available here");
    }
}
