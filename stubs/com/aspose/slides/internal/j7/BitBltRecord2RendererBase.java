package com.aspose.slides.internal.j7;

import com.aspose.slides.internal.emf.records.BitBltRecord2;
import com.aspose.slides.internal.emf.records.RecordInfo;
import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.internal.render6.RasterRenderer;

/** Stand-in for the BitBltRecord2RendererBase type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here.
 * A RasterRenderer (its subclass hands itself to RenderHandler) that plays BitBltRecord2 records; its drawImage is RasterRenderer's. */
public abstract class BitBltRecord2RendererBase extends RasterRenderer {
    /** The subclass's handler, which RasterRenderer names getRenderer. */
    public abstract RenderHandlerBase getHandler();

    @Override
    public RenderHandlerBase getRenderer() {
        return getHandler();
    }

    protected abstract void renderBitBltRecord2(BitBltRecord2 record, GraphicsState state);

    @Override
    public void readWithRetry(RecordInfo recordInfo, GraphicsState graphicsState) {
        renderBitBltRecord2((BitBltRecord2) recordInfo, graphicsState);
    }
}
