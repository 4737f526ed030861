package com.aspose.slides.internal.fontmetrics;

/** Stand-in for the library's CustomEncoding (internal.fontmetrics, not in the tree): written from its callers under com/aspose. */
public class CustomEncoding implements com.aspose.slides.internal.fontmetrics.FontMapper {
    public void attachListener(com.aspose.slides.internal.fontmetrics.GlyphDrawer arg0) {
        throw new UnsupportedOperationException("CustomEncoding.attachListener is not available here");
    }

    public int mapCharCode(int arg0) {
        throw new UnsupportedOperationException("CustomEncoding.mapCharCode is not available here");
    }

    public static int notDefCode;

    public boolean hasChar(char arg0) {
        throw new UnsupportedOperationException("CustomEncoding.hasChar is not available here");
    }

    @Override
    public boolean isItalic() {
        throw new UnsupportedOperationException("CustomEncoding.isItalic is not available here");
    }

    @Override
    public String getFamilyName() {
        throw new UnsupportedOperationException("CustomEncoding.getFamilyName is not available here");
    }

    @Override
    public int getCharIndex(int codePoint) {
        throw new UnsupportedOperationException("CustomEncoding.getCharIndex is not available here");
    }

    @Override
    public int getSize(int cellIndex) {
        throw new UnsupportedOperationException("CustomEncoding.getSize is not available here");
    }

    @Override
    public com.aspose.slides.Collections.Generic.Dictionary<Integer, com.aspose.slides.Collections.Generic.Dictionary<Integer, Integer>> getFontTable() {
        throw new UnsupportedOperationException("CustomEncoding.getFontTable is not available here");
    }

    @Override
    public int getStyle(int cellIndex) {
        throw new UnsupportedOperationException("CustomEncoding.getStyle is not available here");
    }

    @Override
    public int getWeight(int cellIndex) {
        throw new UnsupportedOperationException("CustomEncoding.getWeight is not available here");
    }

    @Override
    public int measureKerning(int codePoint1, int codePoint2) {
        throw new UnsupportedOperationException("CustomEncoding.measureKerning is not available here");
    }
}
