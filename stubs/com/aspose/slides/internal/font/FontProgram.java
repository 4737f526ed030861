/*
 * Every method of this stub throws UnsupportedOperationException, so any caller that reaches one
 * fails at run time, and the class holds no state.
 */
package com.aspose.slides.internal.font;

/** Stand-in for the library's FontProgram (internal.font, not in the tree): written from its callers under com/aspose. */
public class FontProgram {
    public FontMetrics getMetrics() {
        throw new UnsupportedOperationException("FontProgram.getMetrics is not available here");
    }

    public Object getPostScriptName() {
        throw new UnsupportedOperationException("FontProgram.getPostScriptName is not available here");
    }

    public String getGlyphName(byte[] arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("FontProgram.getGlyphName is not available here");
    }

    public int getGlyphWidth(byte[] arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("FontProgram.getGlyphWidth is not available here");
    }

    public int getGlyphHeight(byte[] arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("FontProgram.getGlyphHeight is not available here");
    }

    public com.aspose.slides.internal.brush.Matrix2 getFontMatrix() {
        throw new UnsupportedOperationException("FontProgram.getFontMatrix is not available here");
    }

    public int getUnitsPerEm() {
        throw new UnsupportedOperationException("FontProgram.getUnitsPerEm is not available here");
    }

    public void ensureParsed() {
        throw new UnsupportedOperationException("FontProgram.ensureParsed is not available here");
    }

    /** The em size as rendering2.TextLineGrouper compares it, as text. */
    public String getEmSize() {
        throw new UnsupportedOperationException("FontProgram.getEmSize is not available here");
    }
}
