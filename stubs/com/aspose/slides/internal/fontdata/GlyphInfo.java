package com.aspose.slides.internal.fontdata;

/** Stand-in for the library's GlyphInfo (internal.fontdata, not in the tree): written from its callers under com/aspose. */
public class GlyphInfo {
    public String getName() {
        throw new UnsupportedOperationException("GlyphInfo.getName is not available here");
    }

    public String getUnicode() {
        throw new UnsupportedOperationException("GlyphInfo.getUnicode is not available here");
    }

    public boolean hasAdvance() {
        throw new UnsupportedOperationException("GlyphInfo.hasAdvance is not available here");
    }

    public int getAdvance() {
        throw new UnsupportedOperationException("GlyphInfo.getAdvance is not available here");
    }
}
