package com.aspose.slides.internal.io;

import com.aspose.slides.internal.geometry9.Orientations.Turn;
import com.aspose.slides.internal.layout.SegmentInfo;
import com.aspose.slides.internal.outline.PathSink;

/** Stand-in for the library's drawer of a line end's shape (not in the tree): written from LineSegmentDrawer and ArcSegmentDrawer, its implementations. */
public interface SegmentDrawer {
    void drawForward(PathSink sink, SegmentInfo segmentInfo, Turn turn);

    void drawReversed(PathSink sink, SegmentInfo segmentInfo, Turn turn);
}
