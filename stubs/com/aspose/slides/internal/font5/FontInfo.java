package com.aspose.slides.internal.font5;

/** Stand-in for the library's FontInfo (internal.font5, not in the tree): written from its callers under com/aspose. */
public class FontInfo {
    public FontInfo() {
    }

    private String name;
    private Object details;

    public FontInfo(String arg0, Object arg1) {
        name = arg0;
        details = arg1;
    }
}
