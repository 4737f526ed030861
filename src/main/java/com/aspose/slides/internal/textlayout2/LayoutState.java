/*
 * Carries the cursor, edges, tab stops and pending spans that a line breaker fills and LineLayout
 * drains into one line at a time.
 */
package com.aspose.slides.internal.textlayout2;

import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.StringFormat;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Mutable state holder used by the per-line text-layout loop in
 * {@link LineLayout}. Not a stable public API.
 */
public class LayoutState
{
    /**
     * A half-open character range [start, end) with its measured width.
     */
    public static class Span
    {
        public int start;
        public int end;
        public float width;

        public Span(int start, int end, float width)
        {
            this.start = start;
            this.end = end;
            this.width = width;
        }
    }

    public String text;
    String segmentText;
    public int position;
    public int segmentStart;
    public Font font;
    public float startEdge;
    public float endEdge;
    public float[] tabStops;
    Queue<Span> spans = new LinkedList<Span>();
    /**
     * Number of lines built so far; LineLayout also reads it as the line count.
     */
    public int spanCount;
    public String lineEnding;
    public float firstTabOffset;
    public boolean hasTabs;
    public StringFormat format;

    void clearSpans()
    {
        spans.clear();
    }

    /**
     * Empty or reversed ranges (start >= end) are dropped, so this method never queues an empty
     * span.
     */
    public void addSpan(int start, int end, float width)
    {
        if (start < end)
            spans.add(new Span(start, end, width));
    }
}
