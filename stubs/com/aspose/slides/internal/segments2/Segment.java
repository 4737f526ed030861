package com.aspose.slides.internal.segments2;

import com.aspose.slides.internal.geometry9.Orientations.Turn;
import com.aspose.slides.internal.layout.SegmentInfo;
import com.aspose.slides.internal.outline.PathSink;

/**
 * Stand-in for the library's line-end segment (not in the tree), written from its callers: SegmentFactory makes one
 * for a pen's start or end cap, renderers.ShapeRenderer implements it, outline.PathStroker appends it at a figure's
 * start and end. Drawing onto a device surface is not available here.
 */
public interface Segment {
    default void drawForward(PathSink sink, SegmentInfo segmentInfo, Turn turn) {
        throw new UnsupportedOperationException("Segment.drawForward is not available here");
    }

    default void drawReversed(PathSink sink, SegmentInfo segmentInfo, Turn turn) {
        throw new UnsupportedOperationException("Segment.drawReversed is not available here");
    }

    default void appendStart(PathSink sink, com.aspose.slides.internal.pathsegments.PathSegment segment, Turn turn) {
        throw new UnsupportedOperationException("Segment.appendStart is not available here");
    }

    default void appendEnd(PathSink sink, com.aspose.slides.internal.pathsegments.PathSegment segment, Turn turn) {
        throw new UnsupportedOperationException("Segment.appendEnd is not available here");
    }
}
