package com.aspose.slides.internal.rendering;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.model2.ScaleRecord;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.settings.WmfRenderState;

/** Stand-in for the RecordHandler type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class RecordHandler {
    public Object RecordDispatcher;
    /** A type nested in the stand-in (its callers name it RecordHandler.RectangleBase). */
    public static class RectangleBase {
        public int getSize() {
            throw new UnsupportedOperationException("RectangleBase.getSize is not available here");
        }
        public Object toRectangle() {
            throw new UnsupportedOperationException("RectangleBase.toRectangle is not available here");
        }
    }
    public void apply(RecordBase record, Graphics graphics, WmfRenderState renderState) {
        throw new UnsupportedOperationException("RecordHandler.apply is not available here");
    }
    public void applyRecord(ValueNode recordData, Graphics dc, WmfDeviceContext context) {
        throw new UnsupportedOperationException("RecordHandler.applyRecord is not available here");
    }
    public void execute(RecordBase record, Graphics graphics, WmfRenderState renderState) {
        throw new UnsupportedOperationException("RecordHandler.execute is not available here");
    }
    public void handle(RecordBase record, Graphics graphics, WmfRenderState state) {
        throw new UnsupportedOperationException("RecordHandler.handle is not available here");
    }
    public void handleRecord(ScaleRecord record, com.aspose.slides.internal.color.Graphics graphics, WmfDeviceContext context) {
        throw new UnsupportedOperationException("RecordHandler.handleRecord is not available here");
    }
}
