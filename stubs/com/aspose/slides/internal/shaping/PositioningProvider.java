package com.aspose.slides.internal.shaping;

import com.aspose.slides.internal.imaging_text.CharSource;

/** Stand-in for the library's PositioningProvider (internal.shaping, not in the tree): a font that positions glyphs in a text (kerning, marks); written from its implementers under com/aspose. */
public interface PositioningProvider {
    boolean supportsPositioning();

    int[][] computeTextPositions(CharSource str, String text2, String text1, int textBaseHeight);
}
