package com.aspose.slides.internal.pathdata;

import com.aspose.slides.internal.drawing.PathF;

/** Stand-in for the PathDataBuilder type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PathDataBuilder {
    public static com.aspose.slides.internal.geometry4.TextLine build(PathF a0) {
        throw new UnsupportedOperationException("PathDataBuilder.build is not available here");
    }
}
