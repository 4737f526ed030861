package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.LongRecord;
import com.aspose.slides.internal.model2.ValueNode;

/**
 * Sets the end-path flag of the context when the record's unsigned value is zero.
 */
public class ZeroFlagApplier extends RecordHandler {

    @Override
    public void applyRecord(ValueNode record, Graphics graphics,
                            WmfDeviceContext ctx) {
        LongRecord pp1 = (LongRecord) record;
        // Compares the low 32 bits as unsigned. Any nonzero value clears the flag, so this handler
        // resets endPath as well as sets it.
        ctx.setEndPath((pp1.getNumber() & 0xFFFFFFFFL) == 0);
    }
}
