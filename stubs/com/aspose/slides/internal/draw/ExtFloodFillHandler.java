package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.ValueNode;

/** Stand-in for the handler of the WMF META_EXTFLOODFILL record (TokenTable; not in the tree): playing the record onto a graphics surface is the renderer's and is not available here. */
public class ExtFloodFillHandler extends RecordHandler {
    @Override
    public void applyRecord(ValueNode record, Graphics graphics, WmfDeviceContext context) {
        throw new UnsupportedOperationException("playing the WMF META_EXTFLOODFILL record is not available here");
    }
}
