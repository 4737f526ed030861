package com.aspose.slides.internal.font6;

/** Stand-in for the library's Font (internal.font6, not in the tree): written from its callers under com/aspose. */
public class Font extends com.aspose.slides.internal.font6.FontTable3 {
    public boolean isUnderline() {
        throw new UnsupportedOperationException("Font.isUnderline is not available here");
    }

    public int getGlyphWidth(int arg0) {
        throw new UnsupportedOperationException("Font.getGlyphWidth is not available here");
    }

    public void save(com.aspose.slides.internal.fileio.ByteBufferStream arg0) {
        throw new UnsupportedOperationException("Font.save is not available here");
    }

    public Object getTables() {
        throw new UnsupportedOperationException("Font.getTables is not available here");
    }

    public Font(int arg0, Object arg1) {
    }
}
