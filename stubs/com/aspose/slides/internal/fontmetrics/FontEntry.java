/*
 * Both constructors ignore their arguments, and every FontMapper method, from the family name to
 * kerning and the font table, throws UnsupportedOperationException instead of answering.
 */
package com.aspose.slides.internal.fontmetrics;

/** Stand-in for the library's FontEntry (internal.fontmetrics, not in the tree): written from its callers under com/aspose. */
public class FontEntry implements com.aspose.slides.internal.fontmetrics.FontMapper {
    public FontEntry() {
    }

    public FontEntry(com.aspose.slides.internal.ms.FontInfo arg0, String arg1) {
    }

    @Override
    public boolean isItalic() {
        throw new UnsupportedOperationException("FontEntry.isItalic is not available here");
    }

    @Override
    public String getFamilyName() {
        throw new UnsupportedOperationException("FontEntry.getFamilyName is not available here");
    }

    @Override
    public int getCharIndex(int codePoint) {
        throw new UnsupportedOperationException("FontEntry.getCharIndex is not available here");
    }

    @Override
    public int getSize(int cellIndex) {
        throw new UnsupportedOperationException("FontEntry.getSize is not available here");
    }

    @Override
    public com.aspose.slides.Collections.Generic.Dictionary<Integer, com.aspose.slides.Collections.Generic.Dictionary<Integer, Integer>> getFontTable() {
        throw new UnsupportedOperationException("FontEntry.getFontTable is not available here");
    }

    @Override
    public int getStyle(int cellIndex) {
        throw new UnsupportedOperationException("FontEntry.getStyle is not available here");
    }

    @Override
    public int getWeight(int cellIndex) {
        throw new UnsupportedOperationException("FontEntry.getWeight is not available here");
    }

    @Override
    public int measureKerning(int codePoint1, int codePoint2) {
        throw new UnsupportedOperationException("FontEntry.measureKerning is not available here");
    }
}
