/*
 * Holds four rectangles, a start, an end and two offsets, each copied in at construction. The
 * two-argument form fills start and end from its first argument and both offsets from its second.
 */
package com.aspose.slides.internal.layout4;

import com.aspose.slides.internal.color.Rectangle;

public class Segment {
    private Rectangle start = new Rectangle(), end = new Rectangle();
    private Rectangle startOffset = new Rectangle(), endOffset = new Rectangle();

    public Segment(Rectangle srcStart, Rectangle srcEnd) {
        srcStart.copyTo(start);
        srcStart.copyTo(end);
        srcEnd.copyTo(startOffset);
        srcEnd.copyTo(endOffset);
    }

    public Segment(Rectangle srcStart, Rectangle srcEnd, Rectangle srcStartOffset, Rectangle srcEndOffset) {
        srcStart.copyTo(start);
        srcEnd.copyTo(end);
        srcStartOffset.copyTo(startOffset);
        srcEndOffset.copyTo(endOffset);
    }

    /**
     * Returns the stored Rectangle itself, so changes made through it alter this Segment.
     */
    public final Rectangle getStart() {
        return start;
    }

    public final Rectangle getEndOffset() {
        return endOffset;
    }

    public final Rectangle getEnd() {
        return end;
    }
}
