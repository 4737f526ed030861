/*
 * Every method of this stub throws UnsupportedOperationException, so no font data, glyph metrics,
 * programs or tables can be read through it.
 */
package com.aspose.slides.internal.font6;

/** Stand-in for the library's EmbeddedFontWriter (internal.font6, not in the tree): written from its callers under com/aspose. */
public class EmbeddedFontWriter {
    public com.aspose.slides.internal.font6.FontReader getFontData() {
        throw new UnsupportedOperationException("EmbeddedFontWriter.getFontData is not available here");
    }

    public Object getPendingGlyphs() {
        throw new UnsupportedOperationException("EmbeddedFontWriter.getPendingGlyphs is not available here");
    }

    public ShapeGroupMetrics findGlyph(com.aspose.slides.internal.font6.GlyphName arg0) {
        throw new UnsupportedOperationException("EmbeddedFontWriter.findGlyph is not available here");
    }

    public FontFileLayout getLayout() {
        throw new UnsupportedOperationException("EmbeddedFontWriter.getLayout is not available here");
    }

    public ShapeGroupMetrics getGlyphMetrics(com.aspose.slides.internal.font6.GlyphKey arg0) {
        throw new UnsupportedOperationException("EmbeddedFontWriter.getGlyphMetrics is not available here");
    }

    public FontProgram getDefaultProgram() {
        throw new UnsupportedOperationException("EmbeddedFontWriter.getDefaultProgram is not available here");
    }

    public FontProgram[] getPrograms() {
        throw new UnsupportedOperationException("EmbeddedFontWriter.getPrograms is not available here");
    }

    public ProgramSelectTable getSelectTable() {
        throw new UnsupportedOperationException("EmbeddedFontWriter.getSelectTable is not available here");
    }

    public Object getFontTable() {
        throw new UnsupportedOperationException("EmbeddedFontWriter.getFontTable is not available here");
    }

    public Object getTopDict() {
        throw new UnsupportedOperationException("EmbeddedFontWriter.getTopDict is not available here");
    }

    public int getGlyphId(String arg0) {
        throw new UnsupportedOperationException("EmbeddedFontWriter.getGlyphId is not available here");
    }

    public ShapeGroupMetrics getGlyphMetrics(int glyphIndex) {
        throw new UnsupportedOperationException("EmbeddedFontWriter.getGlyphMetrics is not available here");
    }

    public ShapeGroupMetrics getGlyphMetrics(String glyphName) {
        throw new UnsupportedOperationException("EmbeddedFontWriter.getGlyphMetrics is not available here");
    }
}
