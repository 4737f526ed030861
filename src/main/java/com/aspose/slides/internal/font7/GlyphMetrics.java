/*
 * Immutable holder for one glyph's index, advance width and side bearings. The values are fixed at
 * construction, and CharacterMap keys its glyph numbering on the advance width.
 */
package com.aspose.slides.internal.font7;

public class GlyphMetrics {
    private final int glyphIndex;
    private final int advanceWidth;
    private final int leftSideBearing;
    private final int rightSideBearing;

    public GlyphMetrics(int glyphIndex, int advanceWidth, int leftSideBearing, int rightSideBearing) {
        this.glyphIndex = glyphIndex;
        this.advanceWidth = advanceWidth;
        this.leftSideBearing = leftSideBearing;
        this.rightSideBearing = rightSideBearing;
    }

    public final int getGlyphIndex() {
        return glyphIndex;
    }

    public final int getLeftSideBearing() {
        return leftSideBearing;
    }

    public final int getAdvanceWidth() {
        return advanceWidth;
    }

    public final int getRightSideBearing() {
        return rightSideBearing;
    }
}
