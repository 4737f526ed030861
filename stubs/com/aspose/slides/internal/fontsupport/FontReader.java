package com.aspose.slides.internal.fontsupport;

/** Stand-in for the library's FontReader (internal.fontsupport, not in the tree): written from its callers under com/aspose. */
public class FontReader {
    public int readInt() {
        throw new UnsupportedOperationException("FontReader.readInt is not available here");
    }

    public int readUint16() {
        throw new UnsupportedOperationException("FontReader.readUint16 is not available here");
    }

    public Object getStream() {
        throw new UnsupportedOperationException("FontReader.getStream is not available here");
    }

    public byte[] readTableBytes(int arg0) {
        throw new UnsupportedOperationException("FontReader.readTableBytes is not available here");
    }

    public FontReader(com.aspose.slides.internal.fileio.Stream arg0) {
    }

    public byte[] readBytes(int arg0) {
        throw new UnsupportedOperationException("FontReader.readBytes is not available here");
    }

    public void readUint32() {
        throw new UnsupportedOperationException("FontReader.readUint32 is not available here");
    }
}
