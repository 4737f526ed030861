package com.aspose.slides.internal.fontsupport;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.fontio.TableDataReader;

/** Stand-in for the library's FontReader (internal.fontsupport, not in the tree): the big-endian reader of a font file; written from its callers under com/aspose. */
public class FontReader extends TableDataReader {
    public FontReader(Stream stream) {
        super(stream);
    }

    public Stream getStream() {
        return getBaseStream();
    }

    public int readInt() {
        return readInt32();
    }

    public int readUint16() {
        return readUInt16();
    }

    public long readUint32() {
        return readUInt32();
    }

    public byte[] readTableBytes(int count) {
        return readBytes(count);
    }
}
