package com.aspose.slides.internal.j7;

import com.aspose.slides.internal.emf.records.BitmapBlitRecord;
import com.aspose.slides.internal.emf.records.BlendFunction;
import com.aspose.slides.internal.graphics.GraphicsState;

/** Stand-in for the BitmapBlitRendererBase type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class BitmapBlitRendererBase {
    public double blendPixels(long a0, long a1, BlendFunction a2, boolean a3) {
        throw new UnsupportedOperationException("BitmapBlitRendererBase.blendPixels is not available here");
    }
    public RenderHandlerBase getHandler() {
        throw new UnsupportedOperationException("BitmapBlitRendererBase.getHandler is not available here");
    }
    protected void renderBitmapBlit(BitmapBlitRecord record, GraphicsState state) {
        throw new UnsupportedOperationException("BitmapBlitRendererBase.renderBitmapBlit is not available here");
    }
}
