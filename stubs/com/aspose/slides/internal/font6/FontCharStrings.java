package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontCharStrings (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontCharStrings {
    public String getData() {
        throw new UnsupportedOperationException("FontCharStrings.getData is not available here");
    }
}
