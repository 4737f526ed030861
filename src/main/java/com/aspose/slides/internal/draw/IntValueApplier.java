/*
 * Hands the record's target to the context's addObject without checking its type or value, and
 * does not use graphics.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.SuperRef;
import com.aspose.slides.internal.model2.ValueNode;

/**
 * Passes the record's target to the context as a new object.
 */
public class IntValueApplier extends RecordHandler {

    @Override
    public void applyRecord(ValueNode record, Graphics graphics,
                            WmfDeviceContext ctx) {
        SuperRef ss1 = (SuperRef) record;
        // Where the object is placed is left to addObject.
        ctx.addObject(ss1.getTarget());
    }
}
