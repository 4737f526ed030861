/*
 * Copies the clip record's mode into the device context. Nothing is drawn, and the graphics
 * argument is not used.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.ClipRecord;
import com.aspose.slides.internal.model2.ValueNode;

public class ClipRecordHandler extends RecordHandler {
    @Override
    public void applyRecord(ValueNode r, Graphics b, WmfDeviceContext context) {
        context.setMode(((ClipRecord) r).getMode());
    }
}
