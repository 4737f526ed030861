package com.aspose.slides.internal.font6;

/** Stand-in for the library's CharStringEntry (internal.font6, not in the tree): written from its callers under com/aspose. */
public class CharStringEntry {
    public byte[] getBytes() {
        throw new UnsupportedOperationException("CharStringEntry.getBytes is not available here");
    }
}
