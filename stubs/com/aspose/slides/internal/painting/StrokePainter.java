package com.aspose.slides.internal.painting;

import com.aspose.slides.internal.pathsegments.PathSegment;
import com.aspose.slides.internal.outline.PathSink;

/** Stand-in for the StrokePainter type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class StrokePainter {
    public void paintCap(PathSink a0, PathSegment a1, Object a2) {
        throw new UnsupportedOperationException("StrokePainter.paintCap is not available here");
    }
    public void paintJoin(PathSink a0, PathSegment a1, Object a2) {
        throw new UnsupportedOperationException("StrokePainter.paintJoin is not available here");
    }
}
