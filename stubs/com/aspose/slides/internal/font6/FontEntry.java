package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontEntry (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontEntry {
    public FontEntry() {
    }

    /**
     * This constructor and the no-argument one store nothing, so getName and getFiles return null
     * after either.
     */
    public FontEntry(int arg0, com.aspose.slides.internal.font6.FontStreamSource arg1) {
    }

    private String name;

    private com.aspose.slides.internal.font6.FontFile[] files;

    public FontEntry(String name, String fullName, int fontType, com.aspose.slides.internal.font6.FontFile file) {
        this.name = name;
        this.files = new com.aspose.slides.internal.font6.FontFile[] { file };
    }

    public String getName() {
        return name;
    }

    public Object getFontType() {
        throw new UnsupportedOperationException("FontEntry.getFontType is not available here");
    }

    public com.aspose.slides.internal.font6.FontFile[] getFiles() {
        return files;
    }

    public String describe() {
        throw new UnsupportedOperationException("FontEntry.describe is not available here");
    }
}
