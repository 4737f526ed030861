package com.aspose.slides.internal.j7;

import com.aspose.slides.internal.emf.records.EmfRecordState;
import com.aspose.slides.internal.graphics.GraphicsState;

/** Stand-in for the EmfRecordStateRendererBase type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class EmfRecordStateRendererBase {
    public RenderHandlerBase getHandler() {
        throw new UnsupportedOperationException("EmfRecordStateRendererBase.getHandler is not available here");
    }
    protected void renderState(EmfRecordState record, GraphicsState state) {
        throw new UnsupportedOperationException("EmfRecordStateRendererBase.renderState is not available here");
    }
}
