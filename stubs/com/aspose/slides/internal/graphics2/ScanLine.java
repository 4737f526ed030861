package com.aspose.slides.internal.graphics2;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a WMF region's scan (not in the tree), written from its caller ClipRegion: the rows top..bottom
 * (exclusive, unsigned 16-bit) and the spans that cover them. */
public class ScanLine {
    private int top;
    private int bottom;
    private final List<ShapePath> spans = new ArrayList<>();

    public int getTop() {
        return top;
    }

    public void setTop(int value) {
        top = value;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int value) {
        bottom = value;
    }

    public List<ShapePath> getSpans() {
        return spans;
    }
}
