package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontTable3 (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontTable3 {
    public FontTable3() {
    }

    public FontTable3(String arg0, byte[] arg1) {
    }

    public byte[] data;

    public Object entry;

    private int uInt16;

    public void setUInt16(int arg0, int arg1) {
        throw new UnsupportedOperationException("FontTable3.setUInt16 is not available here");
    }

    private int int16;

    public void setInt16(int arg0, short arg1) {
        throw new UnsupportedOperationException("FontTable3.setInt16 is not available here");
    }

    private int uInt32;

    public void setUInt32(int arg0, long arg1) {
        throw new UnsupportedOperationException("FontTable3.setUInt32 is not available here");
    }
}
