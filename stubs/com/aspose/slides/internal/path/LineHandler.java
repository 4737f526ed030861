package com.aspose.slides.internal.path;

import com.aspose.slides.internal.flattening.PathFlattener;

/** Stand-in for the LineHandler type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class LineHandler {
    public LineHandler() {
    }
    public LineHandler(PathFlattener a0) {
    }
}
