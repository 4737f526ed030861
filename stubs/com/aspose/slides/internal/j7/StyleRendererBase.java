package com.aspose.slides.internal.j7;

import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.internal.emf.records.StyleRecord;

/** Stand-in for the StyleRendererBase type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class StyleRendererBase {
    public RenderHandlerBase getHandler() {
        throw new UnsupportedOperationException("StyleRendererBase.getHandler is not available here");
    }
    protected void renderStyle(StyleRecord record, GraphicsState state) {
        throw new UnsupportedOperationException("StyleRendererBase.renderStyle is not available here");
    }
}
