package com.aspose.slides.internal.tabstops;

import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.Graphics;

/**
 * Stand-in for the default tab stops of a font on a surface (not in the tree), written from its caller
 * textlayout2.LineLayout (used when no string format is given). They come from measuring the font, which is not
 * available here.
 */
public final class TabStopDefaults {
    private TabStopDefaults() {
    }

    public static float[] getDefaultTabStops(Graphics graphics, Font font) {
        throw new UnsupportedOperationException("default tab stops (font measuring) are not available here");
    }
}
