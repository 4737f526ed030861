package com.aspose.slides.internal.j7;

import com.aspose.slides.internal.emf.records.BitBltRecord;
import com.aspose.slides.internal.emf.records.RecordInfo;
import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.render6.RasterRenderer;

/** Stand-in for the BitBltRendererBase type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here.
 * A RasterRenderer (its subclass hands itself to RenderHandler) that plays BitBlt records; its drawImage is RasterRenderer's. */
public abstract class BitBltRendererBase extends RasterRenderer {
    /** The subclass's handler, which RasterRenderer names getRenderer. */
    public abstract RenderHandlerBase getHandler();

    @Override
    public RenderHandlerBase getRenderer() {
        return getHandler();
    }

    protected abstract void renderBitBlt(BitBltRecord record, GraphicsState state);

    @Override
    public void readWithRetry(RecordInfo recordInfo, GraphicsState graphicsState) {
        renderBitBlt((BitBltRecord) recordInfo, graphicsState);
    }

    public Rectangle toRectangle(int a0, int a1, int a2, int a3) {
        throw new UnsupportedOperationException("BitBltRendererBase.toRectangle is not available here");
    }
}
