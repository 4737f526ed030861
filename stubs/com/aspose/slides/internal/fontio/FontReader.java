package com.aspose.slides.internal.fontio;

/** Stand-in for the library's FontReader (internal.fontio, not in the tree): written from its callers under com/aspose. */
public class FontReader {
    public void readUInt32() {
        throw new UnsupportedOperationException("FontReader.readUInt32 is not available here");
    }

    public Object getStream() {
        throw new UnsupportedOperationException("FontReader.getStream is not available here");
    }

    public void readUInt16() {
        throw new UnsupportedOperationException("FontReader.readUInt16 is not available here");
    }

    public short readInt16() {
        throw new UnsupportedOperationException("FontReader.readInt16 is not available here");
    }
}
