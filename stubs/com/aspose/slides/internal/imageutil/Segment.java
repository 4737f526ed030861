package com.aspose.slides.internal.imageutil;

/** Stand-in for one segment of the segmented text input (not in the tree): written from its caller SegmentedInputStream. Characters start..limit come from data, or from the source when data is null. */
public class Segment
{
    public final int start;
    public final int limit;
    public final char[] data;

    public Segment(int start, int limit, char[] data)
    {
        this.start = start;
        this.limit = limit;
        this.data = data;
    }
}
