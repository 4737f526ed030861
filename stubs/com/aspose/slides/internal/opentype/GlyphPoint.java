package com.aspose.slides.internal.opentype;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's GlyphPoint (opentype, not in the tree): one glyph contour, the list of its points; written from its callers under com/aspose. */
public class GlyphPoint {
    private final List<RoundedSize> points = new List<RoundedSize>();

    public List<RoundedSize> getPoints() {
        return points;
    }

    public int getCount() {
        return points.size();
    }

    public int getPointCount() {
        return points.size();
    }
}
