package com.aspose.slides.internal.shaping;

import com.aspose.slides.internal.imaging_text.CharSource;

/** Stand-in for the library's SubstitutionProvider (internal.shaping, not in the tree): a font that substitutes glyphs in a text (ligatures, forms); written from its implementers under com/aspose. */
public interface SubstitutionProvider {
    boolean supportsSubstitution();

    CharSource substitute(CharSource str, String fontFileName, String normStylesText);

    CharSource substituteWithPositions(CharSource str, int[][] positions, String fontFileName, String normStylesText);
}
