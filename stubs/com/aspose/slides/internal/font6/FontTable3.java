package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontTable3 (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontTable3 {
    public FontTable3() {
    }

    public FontTable3(String arg0, byte[] arg1) {
    }

    public Object data;

    public Object entry;
}
