package com.aspose.slides.internal.font5;

/** Stand-in for the library's CmapTable (internal.font5, not in the tree): written from its callers under com/aspose. */
public class CmapTable {
    public CmapTable(com.aspose.slides.internal.fontsupport.FontReader arg0) {
    }

    public GlyphMap buildCharMap(com.aspose.slides.internal.font5.HorizontalMetricsTable arg0) {
        throw new UnsupportedOperationException("CmapTable.buildCharMap is not available here");
    }

    public Object getEntryBytes(int arg0, int arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("CmapTable.getEntryBytes is not available here");
    }

    /** The glyph mapped to the character code, or null if the font has none (fonts2.LoadedFont.hasGlyph/hasCodePoint). */
    public Object lookupGlyph(int code) {
        throw new UnsupportedOperationException("CmapTable.lookupGlyph is not available here");
    }
}
