package com.aspose.slides.internal.fontio;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.BinaryReader;

/** Stand-in for the library's TableDataReader (internal.fontio, not in the tree): the big-endian reader of font tables; written from its callers under com/aspose. */
public class TableDataReader extends BinaryReader {
    public TableDataReader(Stream stream) {
        super(stream);
    }

    public int readInt32() {
        return (int) readUInt32();
    }

    public byte[] readRawBytes(int count) {
        return readBytes(count);
    }
}
