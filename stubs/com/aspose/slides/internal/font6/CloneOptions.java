package com.aspose.slides.internal.font6;

/** Stand-in for the library's CloneOptions (internal.font6, not in the tree): written from its callers under com/aspose. */
public class CloneOptions {
    public boolean isFull() {
        throw new UnsupportedOperationException("CloneOptions.isFull is not available here");
    }
}
