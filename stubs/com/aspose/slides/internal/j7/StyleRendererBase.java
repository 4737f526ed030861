package com.aspose.slides.internal.j7;

import com.aspose.slides.internal.emf.records.StyleRecord;
import com.aspose.slides.internal.emf.records.RecordInfo;
import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.internal.render6.RasterRenderer;

/** Stand-in for the StyleRendererBase type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here.
 * A RasterRenderer (its subclass hands itself to RenderHandler) that plays StyleRecord records. */
public abstract class StyleRendererBase extends RasterRenderer {
    /** The subclass's handler, which RasterRenderer names getRenderer. */
    public abstract RenderHandlerBase getHandler();

    @Override
    public RenderHandlerBase getRenderer() {
        return getHandler();
    }

    protected abstract void renderStyle(StyleRecord record, GraphicsState state);

    @Override
    public void readWithRetry(RecordInfo recordInfo, GraphicsState graphicsState) {
        renderStyle((StyleRecord) recordInfo, graphicsState);
    }
}
