package com.aspose.slides.internal.font6;

/** Stand-in for the library's PresentationContext (internal.font6, not in the tree): written from its callers under com/aspose. */
public class PresentationContext {
    public PresentationContext() {
    }

    public PresentationContext(int arg0) {
    }

    public Object decrypt(byte arg0) {
        throw new UnsupportedOperationException("PresentationContext.decrypt is not available here");
    }
}
