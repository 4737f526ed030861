package com.aspose.slides.internal.pathsegments;

import com.aspose.slides.internal.paths2.PathItems;
import com.aspose.slides.internal.transform.Transformer;

/** Stand-in for the CurveSegmentBuilder type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class CurveSegmentBuilder {
    public CurveSegmentBuilder() {
    }
    public CurveSegmentBuilder(Transformer a0) {
    }
    public PathSegment build(PathItems a0) {
        throw new UnsupportedOperationException("CurveSegmentBuilder.build is not available here");
    }
}
