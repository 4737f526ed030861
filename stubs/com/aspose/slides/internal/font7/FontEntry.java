package com.aspose.slides.internal.font7;

/** Stand-in for the library's FontEntry (internal.font7, not in the tree): written from its callers under com/aspose. */
public class FontEntry {
    public FontEntry() {
    }

    private String name;
    private Object fullName;

    public FontEntry(String arg0, Object arg1) {
        name = arg0;
        fullName = arg1;
    }
}
