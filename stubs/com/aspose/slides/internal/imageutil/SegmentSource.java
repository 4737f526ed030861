package com.aspose.slides.internal.imageutil;

/** Stand-in for the provider of a segmented text input's segments (not in the tree): written from its caller SegmentedInputStream. */
public interface SegmentSource
{
    Segment[] getSegments();
}
