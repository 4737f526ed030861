/*
 * Every method of this stub throws UnsupportedOperationException except invoke, whose body is
 * empty, so subclasses such as FontDocument carry the same limits.
 */
package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontBase (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontBase extends com.aspose.slides.internal.font6.EmbeddedFontWriter {
    public void save(com.aspose.slides.internal.fileio.ByteBufferStream arg0) {
        throw new UnsupportedOperationException("FontBase.save is not available here");
    }

    public static Object open(com.aspose.slides.internal.font6.FontEntry arg0) {
        throw new UnsupportedOperationException("FontBase.open is not available here");
    }

    public int getFormat() {
        throw new UnsupportedOperationException("FontBase.getFormat is not available here");
    }

    public String getFullName() {
        throw new UnsupportedOperationException("FontBase.getFullName is not available here");
    }

    public com.aspose.slides.internal.font6.GlyphKey[] getGlyphs(String text) {
        throw new UnsupportedOperationException("FontBase.getGlyphs is not available here");
    }

    /**
     * This stub does nothing with the glyph.
     */
    public void invoke(com.aspose.slides.internal.font6.GlyphKey g) {
    }

    public com.aspose.slides.internal.font6.ShapeGroupMetrics getGlyph(com.aspose.slides.internal.font6.GlyphKey gl) {
        throw new UnsupportedOperationException("FontBase.getGlyph is not available here");
    }

    public com.aspose.slides.internal.font6.MetricsProvider getGlyphMap() {
        throw new UnsupportedOperationException("FontBase.getGlyphMap is not available here");
    }

    public com.aspose.slides.internal.font6.WeakCharacterMapper getGlyphCache() {
        throw new UnsupportedOperationException("FontBase.getGlyphCache is not available here");
    }

    public com.aspose.slides.internal.font6.FontEntry getFontSource() {
        throw new UnsupportedOperationException("FontBase.getFontSource is not available here");
    }

    public com.aspose.slides.internal.font6.SubsetWriter createSubsetter() {
        throw new UnsupportedOperationException("FontBase.createSubsetter is not available here");
    }

    public com.aspose.slides.internal.font6.ShapeGroupMetrics getGlyphOutlineForGlyph(com.aspose.slides.internal.font6.GlyphKey key) {
        throw new UnsupportedOperationException("FontBase.getGlyphOutlineForGlyph is not available here");
    }

    public com.aspose.slides.internal.font6.MetricsProvider getMetrics() {
        throw new UnsupportedOperationException("FontBase.getMetrics is not available here");
    }

    public com.aspose.slides.internal.font6.CharacterMapper getEncoding() {
        throw new UnsupportedOperationException("FontBase.getEncoding is not available here");
    }

    public com.aspose.slides.internal.font6.FontEntry getFontProgram() {
        throw new UnsupportedOperationException("FontBase.getFontProgram is not available here");
    }

    public int getFontType() {
        throw new UnsupportedOperationException("FontBase.getFontType is not available here");
    }

    public String getFontName() {
        throw new UnsupportedOperationException("FontBase.getFontName is not available here");
    }

    public static FontBase createFromBytes(int arg0, byte[] arg1) {
        throw new UnsupportedOperationException("FontBase.createFromBytes is not available here");
    }
}
