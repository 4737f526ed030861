/*
 * Logs a warning and stores the record's number as the context's text alignment. Nothing is drawn.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.IntShortRecord;
import com.aspose.slides.internal.model2.ValueNode;

public class SetLayoutRecordHandler extends RecordHandler {
    @Override
    public void applyRecord(ValueNode r, Graphics b, WmfDeviceContext context) {
        Debug.writeLine("warning: WmfSetLayout currently not used");
        context.setTextAlign(((IntShortRecord) r).getNumber());
    }
}
