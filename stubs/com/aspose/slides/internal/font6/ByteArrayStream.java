package com.aspose.slides.internal.font6;

/** Stand-in for the library's ByteArrayStream (internal.font6, not in the tree): written from its callers under com/aspose. */
public class ByteArrayStream {
    public ByteArrayStream(byte[] arg0) {
    }
}
