package com.aspose.slides.internal.textengine;

import com.aspose.slides.internal.layout.LayoutFactory;
import com.aspose.slides.internal.text.TextLayout;

/**
 * Stand-in for the shaped text of a laid-out string (not in the tree), written from its caller
 * textlayout2.LineLayout, which hands it to drawing4.LazyFontProxy as the factory of each portion's text layout.
 * Glyph shaping is not available here.
 */
public class ShapedText implements LayoutFactory {
    @Override
    public TextLayout create(int start, int end) {
        throw new UnsupportedOperationException("text shaping is not available here");
    }
}
