package com.aspose.slides.internal.j7;

import com.aspose.slides.internal.emf.records.BitmapBlitRecord;
import com.aspose.slides.internal.emf.records.RecordInfo;
import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.internal.render6.RasterRenderer;
import com.aspose.slides.internal.emf.records.BlendFunction;

/** Stand-in for the BitmapBlitRendererBase type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here.
 * A RasterRenderer (its subclass hands itself to RenderHandler) that plays BitmapBlitRecord records. */
public abstract class BitmapBlitRendererBase extends RasterRenderer {
    public double blendPixels(long a0, long a1, BlendFunction a2, boolean a3) {
        throw new UnsupportedOperationException("BitmapBlitRendererBase.blendPixels is not available here");
    }
    /** The subclass's handler, which RasterRenderer names getRenderer. */
    public abstract RenderHandlerBase getHandler();

    @Override
    public RenderHandlerBase getRenderer() {
        return getHandler();
    }

    protected abstract void renderBitmapBlit(BitmapBlitRecord record, GraphicsState state);

    @Override
    public void readWithRetry(RecordInfo recordInfo, GraphicsState graphicsState) {
        renderBitmapBlit((BitmapBlitRecord) recordInfo, graphicsState);
    }
}
