package com.aspose.slides.internal.deferred;

import com.aspose.slides.internal.settings.WmfRenderState;

/** Stand-in for the DeferredDrawing type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class DeferredDrawing {
    public static void finish(WmfRenderState a0) {
        throw new UnsupportedOperationException("DeferredDrawing.finish is not available here");
    }
}
