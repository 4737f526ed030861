package com.aspose.slides.internal.truetype;

/** Stand-in for the library's FontFile (internal.truetype, not in the tree): written from its callers under com/aspose. */
public class FontFile {
    public FontFile() {
    }

    public FontFile(com.aspose.slides.internal.font6.ByteArrayStream arg0) {
    }
}
