package com.aspose.slides.internal.fontdata;

/** Stand-in for the library's WritableData (internal.fontdata, not in the tree): written from its callers under com/aspose. */
public class WritableData {
    public void writeUShort(int arg0, int arg1) {
        throw new UnsupportedOperationException("WritableData.writeUShort is not available here");
    }

    public Object writeBytes(int arg0, byte[] arg1) {
        throw new UnsupportedOperationException("WritableData.writeBytes is not available here");
    }

    public WritableData skip(int offset) {
        throw new UnsupportedOperationException("WritableData.skip is not available here");
    }
}
