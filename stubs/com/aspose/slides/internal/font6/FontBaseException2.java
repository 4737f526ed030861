package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontBaseException2 (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontBaseException2 {
    public FontBaseException2() {
    }

    public FontBaseException2(String arg0, com.aspose.slides.exceptions.Exception arg1) {
    }
}
