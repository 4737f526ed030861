package com.aspose.slides.internal.geometry5;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.geometry4.TextLine;

/** Stand-in for the SegmentFactory type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class SegmentFactory {
    /** A type nested in the stand-in (its callers name it SegmentFactory.Segment). */
    public static class Segment {
    }
    public static TextLine createFromPath(GraphicsPath a0, boolean a1) {
        throw new UnsupportedOperationException("SegmentFactory.createFromPath is not available here");
    }
    public static TextLine createFromPointsAndTypes(Object[] a0, int[] a1, boolean a2) {
        throw new UnsupportedOperationException("SegmentFactory.createFromPointsAndTypes is not available here");
    }
}
