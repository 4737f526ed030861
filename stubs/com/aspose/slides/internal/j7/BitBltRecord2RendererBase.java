package com.aspose.slides.internal.j7;

import com.aspose.slides.internal.emf.records.BitBltRecord2;
import com.aspose.slides.internal.graphics.GraphicsState;

/** Stand-in for the BitBltRecord2RendererBase type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class BitBltRecord2RendererBase {
    public RenderHandlerBase getHandler() {
        throw new UnsupportedOperationException("BitBltRecord2RendererBase.getHandler is not available here");
    }
    protected void renderBitBltRecord2(BitBltRecord2 record, GraphicsState state) {
        throw new UnsupportedOperationException("BitBltRecord2RendererBase.renderBitBltRecord2 is not available here");
    }
}
