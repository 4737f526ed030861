package com.aspose.slides.internal.rendering;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.internal.layout4.WmfDeviceContext;

/** Stand-in for the RecordHandler type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class RecordHandler {
    public Object RecordDispatcher;
    public void applyRecord(ValueNode recordData, Graphics dc, WmfDeviceContext context) {
        throw new UnsupportedOperationException("RecordHandler.applyRecord is not available here");
    }
}
