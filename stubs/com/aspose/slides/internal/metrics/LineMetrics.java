package com.aspose.slides.internal.metrics;

/** Stand-in for the library's line spacing metrics of a text run (offset, ascent, descent in layout units), not in the tree: written from its callers under com/aspose. */
public class LineMetrics {
    /** No offset, ascent or descent. */
    public static final LineMetrics DEFAULT = new LineMetrics(0, 0, 0);

    private final int offset;
    private final int ascent;
    private final int descent;

    public LineMetrics(int offset, int ascent, int descent) {
        this.offset = offset;
        this.ascent = ascent;
        this.descent = descent;
    }

    /** Metrics with only an offset. */
    public static LineMetrics fromOffset(int offset) {
        return new LineMetrics(offset, 0, 0);
    }

    public int getOffset() { return offset; }
    public int getAscent() { return ascent; }
    public int getDescent() { return descent; }
}
