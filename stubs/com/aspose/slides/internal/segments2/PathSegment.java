package com.aspose.slides.internal.segments2;

import com.aspose.slides.internal.geometry9.Orientations.Turn;
import com.aspose.slides.internal.items.ItemNode;
import com.aspose.slides.internal.outline.PathSink;

/**
 * Stand-in for the library's cap shape drawn along a node of the stroke (not in the tree), written from its
 * implementations in geometry7 (ArrowHead, ShapeSegment, SidedSegment, OffsetSegment), which SegmentFactory returns
 * as a Segment.
 */
public interface PathSegment extends Segment {
    void drawForward(PathSink sink, ItemNode node, Turn sideTurn);

    void drawReverse(PathSink sink, ItemNode node, Turn sideTurn);
}
