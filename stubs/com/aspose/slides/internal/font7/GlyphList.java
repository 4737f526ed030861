package com.aspose.slides.internal.font7;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's GlyphList (internal.font7, not in the tree): the glyphs that one character maps to; written from its callers under com/aspose. */
public class GlyphList {
    private final List<GlyphMetrics2> items = new List<GlyphMetrics2>();

    public List<GlyphMetrics2> getItems() {
        return items;
    }

    public List<GlyphMetrics2> getGlyphs() {
        return items;
    }

    /** The glyph added last, or null. */
    public GlyphMetrics2 getLastGlyph() {
        return items.size() == 0 ? null : items.get_Item(items.size() - 1);
    }

    public void setStart(GlyphMetrics2 glyph) {
        throw new UnsupportedOperationException("GlyphList.setStart is not available here");
    }

    public GlyphMetrics2 closingGlyph(GlyphMetrics2 glyph) {
        throw new UnsupportedOperationException("GlyphList.closingGlyph is not available here");
    }
}
