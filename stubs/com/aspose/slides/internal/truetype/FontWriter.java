package com.aspose.slides.internal.truetype;

/** Stand-in for the library's FontWriter (internal.truetype, not in the tree): written from its callers under com/aspose. */
public class FontWriter {
    private static final FontWriter INSTANCE = new FontWriter();

    public static FontWriter getInstance() {
        return INSTANCE;
    }

    public void write(com.aspose.slides.internal.truetype.FontData arg0, com.aspose.slides.internal.fileio.FileTransfer arg1) {
        throw new UnsupportedOperationException("FontWriter.write is not available here");
    }
}
