package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.settings.RecordHandler;
import com.aspose.slides.internal.settings.WmfRenderState;

/** Stand-in for the BaseOperation type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class BaseOperation extends RecordHandler {
    /** A WMF record handler: the operations that draw a record override render (or handle itself). */
    @Override
    public void handle(RecordBase record, Graphics graphics, WmfRenderState state) {
        render(record, graphics, state);
    }
    public static void mergeLayer(WmfRenderState a0) {
        throw new UnsupportedOperationException("BaseOperation.mergeLayer is not available here");
    }
    public void render(RecordBase record, Graphics graphics, WmfRenderState renderState) {
        throw new UnsupportedOperationException("BaseOperation.render is not available here");
    }
}
