/*
 * Adds the window object carried by the record to the device context through addObject. The
 * graphics are not used.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.internal.model2.WindowHolder;

public class ValueRecordHandler extends RecordHandler {
    @Override
    public void applyRecord(ValueNode r, Graphics b, WmfDeviceContext context) {
        context.addObject(((WindowHolder) r).getWindow());
    }
}
