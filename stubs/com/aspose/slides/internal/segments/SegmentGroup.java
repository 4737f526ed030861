package com.aspose.slides.internal.segments;

/** Stand-in for the SegmentGroup type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class SegmentGroup {
    public static Object SegmentGroupBuilder;
    public Object getAddress() {
        throw new UnsupportedOperationException("SegmentGroup.getAddress is not available here");
    }
}
