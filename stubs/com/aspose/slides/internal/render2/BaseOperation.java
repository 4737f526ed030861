package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.settings.WmfRenderState;

/** Stand-in for the BaseOperation type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class BaseOperation {
    public Object DrawingUtils;
    public Object FontDispatcher;
    public Object RasterOps;
    public void apply(RecordBase record, Graphics graphics, WmfRenderState state) {
        throw new UnsupportedOperationException("BaseOperation.apply is not available here");
    }
    public static void mergeLayer(WmfRenderState a0) {
        throw new UnsupportedOperationException("BaseOperation.mergeLayer is not available here");
    }
    public void render(RecordBase record, Graphics graphics, WmfRenderState renderState) {
        throw new UnsupportedOperationException("BaseOperation.render is not available here");
    }
}
