/*
 * Immutable record of one glyph: its character code, glyph index, advance width and left side
 * bearing. All four are fixed at construction.
 */
package com.aspose.slides.internal.font5;

public class GlyphMetrics {
    private final int unicode;
    private final int glyphIndex;
    private final int advanceWidth;
    private final int leftSideBearing;

    /**
     * No range checks; each value is stored as given.
     */
    public GlyphMetrics(int _unicode, int _glyph_index, int _advance_width, int _left_side_bearing) {
        this.unicode = _unicode;
        this.glyphIndex = _glyph_index;
        this.advanceWidth = _advance_width;
        this.leftSideBearing = _left_side_bearing;
    }

    public final int getUnicode() {
        return this.unicode;
    }

    public final int getAdvanceWidth() {
        return this.advanceWidth;
    }

    public final int getGlyphIndex() {
        return this.glyphIndex;
    }

    public final int getLeftSideBearing() {
        return this.leftSideBearing;
    }
}
