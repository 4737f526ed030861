package com.aspose.slides.internal.font6;

/** Stand-in for the library's BitStream (internal.font6, not in the tree): written from its callers under com/aspose. */
public class BitStream {
    public boolean readBit() {
        throw new UnsupportedOperationException("BitStream.readBit is not available here");
    }

    public BitStream(byte[] arg0, boolean arg1) {
    }

    private int position;

    public void setPosition(int arg0) {
        position = arg0;
    }
}
