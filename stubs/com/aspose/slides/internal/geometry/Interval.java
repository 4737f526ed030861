package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the Interval type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Interval {
    /** A type nested in the stand-in (its callers name it Interval.BreakNode). */
    public static class BreakNode {
    }
    /** A type nested in the stand-in (its callers name it Interval.GapNode). */
    public static class GapNode {
    }
    /** A type nested in the stand-in (its callers name it Interval.HashNode). */
    public static class HashNode {
    }
    /** A type nested in the stand-in (its callers name it Interval.LastNode). */
    public static class LastNode {
    }
    /** A type nested in the stand-in (its callers name it Interval.Node). */
    public static class Node {
    }
    /** A type nested in the stand-in (its callers name it Interval.SpanNode). */
    public static class SpanNode {
    }
    public PointF2 getEnd() {
        throw new UnsupportedOperationException("Interval.getEnd is not available here");
    }
    public PointF2 getStart() {
        throw new UnsupportedOperationException("Interval.getStart is not available here");
    }
}
