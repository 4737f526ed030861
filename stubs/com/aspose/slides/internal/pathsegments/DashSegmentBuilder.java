package com.aspose.slides.internal.pathsegments;

import com.aspose.slides.internal.paths2.PathItems;
import com.aspose.slides.internal.transform.Transformer;

/** Stand-in for the DashSegmentBuilder type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class DashSegmentBuilder {
    public DashSegmentBuilder() {
    }
    public DashSegmentBuilder(Transformer a0) {
    }
    public PathSegment build(PathItems a0) {
        throw new UnsupportedOperationException("DashSegmentBuilder.build is not available here");
    }
}
