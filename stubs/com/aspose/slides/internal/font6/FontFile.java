package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontFile (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontFile {
    public FontFile() {
    }

    public void getStreamSource() {
        throw new UnsupportedOperationException("FontFile.getStreamSource is not available here");
    }

    public String getName() {
        throw new UnsupportedOperationException("FontFile.getName is not available here");
    }

    public Object getExtension() {
        throw new UnsupportedOperationException("FontFile.getExtension is not available here");
    }

    public FontFile(com.aspose.slides.internal.font6.FontStreamSource arg0) {
    }
}
