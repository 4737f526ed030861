package com.aspose.slides.internal.segments;

/** Stand-in for the SegmentGroup type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class SegmentGroup {
    /** A type nested in the stand-in (its callers name it SegmentGroup.DataBlock). */
    public static class DataBlock {
    }
    /** A type nested in the stand-in (its callers name it SegmentGroup.DataBuffer). */
    public static class DataBuffer {
    }
    public static Object SegmentGroupBuilder;
    public Object getAddress() {
        throw new UnsupportedOperationException("SegmentGroup.getAddress is not available here");
    }
}
