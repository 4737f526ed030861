package com.aspose.slides.internal.rendering;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.internal.layout4.WmfDeviceContext;

/** Stand-in for the RecordHandler type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class RecordHandler {
    public Object RecordDispatcher;
    /** A type nested in the stand-in (its callers name it RecordHandler.RectangleBase). */
    public static class RectangleBase {
    }
    public void applyRecord(ValueNode recordData, Graphics dc, WmfDeviceContext context) {
        throw new UnsupportedOperationException("RecordHandler.applyRecord is not available here");
    }
}
