package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.ValueNode;

/** Stand-in for the handler of the WMF META_SETRELABS record (TokenTable; not in the tree): it applies nothing (the record changes no drawing state here). */
public class SetRelAbsHandler extends RecordHandler {
    @Override
    public void applyRecord(ValueNode record, Graphics graphics, WmfDeviceContext context) {
        // Nothing to apply: the record changes no drawing state here.
    }
}
