package com.aspose.slides.internal.j7;

import com.aspose.slides.internal.emf.records.EmfRecordState;
import com.aspose.slides.internal.emf.records.RecordInfo;
import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.internal.render6.RasterRenderer;

/** Stand-in for the EmfRecordStateRendererBase type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here.
 * A RasterRenderer (its subclass hands itself to RenderHandler) that plays EmfRecordState records. */
public abstract class EmfRecordStateRendererBase extends RasterRenderer {
    /** The subclass's handler, which RasterRenderer names getRenderer. */
    public abstract RenderHandlerBase getHandler();

    @Override
    public RenderHandlerBase getRenderer() {
        return getHandler();
    }

    protected abstract void renderState(EmfRecordState record, GraphicsState state);

    @Override
    public void readWithRetry(RecordInfo recordInfo, GraphicsState graphicsState) {
        renderState((EmfRecordState) recordInfo, graphicsState);
    }
}
