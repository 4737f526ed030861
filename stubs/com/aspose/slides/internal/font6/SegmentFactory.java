/*
 * Each factory method throws UnsupportedOperationException here, unlike the library's class, which
 * builds the outline segment.
 */
package com.aspose.slides.internal.font6;

/** Stand-in for the library's SegmentFactory (internal.font6, not in the tree): written from its callers under com/aspose. */
public class SegmentFactory {
    public static LineSegment line(com.aspose.slides.internal.font6.CharStringInterpreter2 arg0, double arg1, double arg2) {
        throw new UnsupportedOperationException("SegmentFactory.line is not available here");
    }

    public static AffineMatrix curve(com.aspose.slides.internal.font6.CharStringInterpreter2 arg0, double arg1, double arg2, double arg3, double arg4, double arg5, double arg6) {
        throw new UnsupportedOperationException("SegmentFactory.curve is not available here");
    }

    public static PathStart moveTo(com.aspose.slides.internal.font6.CharStringInterpreter2 arg0, double arg1, double arg2) {
        throw new UnsupportedOperationException("SegmentFactory.moveTo is not available here");
    }

    public static SubpathEnd closePath(com.aspose.slides.internal.font6.CharStringInterpreter2 arg0) {
        throw new UnsupportedOperationException("SegmentFactory.closePath is not available here");
    }
}
