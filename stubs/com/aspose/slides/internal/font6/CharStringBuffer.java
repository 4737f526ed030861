package com.aspose.slides.internal.font6;

/** Stand-in for the library's CharStringBuffer (internal.font6, not in the tree): written from its callers under com/aspose. */
public class CharStringBuffer {
    public void unread() {
        throw new UnsupportedOperationException("CharStringBuffer.unread is not available here");
    }

    public void push(Object arg0) {
        throw new UnsupportedOperationException("CharStringBuffer.push is not available here");
    }
}
