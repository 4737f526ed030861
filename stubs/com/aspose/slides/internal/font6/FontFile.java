package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontFile (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontFile {

    private FontStreamSource source;

    public FontStreamSource getStreamSource() {
        return source;
    }

    public String getName() {
        throw new UnsupportedOperationException("FontFile.getName is not available here");
    }

    public Object getExtension() {
        throw new UnsupportedOperationException("FontFile.getExtension is not available here");
    }

    public FontFile(com.aspose.slides.internal.font6.FontStreamSource arg0) {
        source = arg0;
    }
}
