package com.aspose.slides.internal.font5;

/** Stand-in for the library's NamedFontSource (internal.font5, not in the tree): written from its callers under com/aspose. */
public class NamedFontSource {
    public NamedFontSource(String arg0) {
    }

    public Object getKey() {
        throw new UnsupportedOperationException("NamedFontSource.getKey is not available here");
    }
}
