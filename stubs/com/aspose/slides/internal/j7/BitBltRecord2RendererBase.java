package com.aspose.slides.internal.j7;

import com.aspose.slides.internal.emf.records.BitBltRecord2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the BitBltRecord2RendererBase type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class BitBltRecord2RendererBase {
    public Object drawImage(long a0, Object a1, Rectangle a2, Rectangle a3, Color2 a4, Matrix2 a5, GraphicsState a6) {
        throw new UnsupportedOperationException("BitBltRecord2RendererBase.drawImage is not available here");
    }
    public RenderHandlerBase getHandler() {
        throw new UnsupportedOperationException("BitBltRecord2RendererBase.getHandler is not available here");
    }
    protected void renderBitBltRecord2(BitBltRecord2 record, GraphicsState state) {
        throw new UnsupportedOperationException("BitBltRecord2RendererBase.renderBitBltRecord2 is not available here");
    }
}
