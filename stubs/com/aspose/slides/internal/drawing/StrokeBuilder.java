package com.aspose.slides.internal.drawing;

import com.aspose.slides.internal.curvepoints.ControlPoints;
import com.aspose.slides.internal.outline.GraphicsState;

/** Stand-in for the StrokeBuilder type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class StrokeBuilder {
    public StrokeBuilder() {
    }
    public StrokeBuilder(GraphicsState a0) {
    }
    public Iterable<ControlPoints> getResult() {
        throw new UnsupportedOperationException("StrokeBuilder.getResult is not available here");
    }
}
