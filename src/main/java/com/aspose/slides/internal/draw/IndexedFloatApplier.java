/*
 * Looks up a region in the context's object table by the record's index, maps it into device space
 * with the native matrix combined with the context transform, and makes it the context's origin.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.IndexRecord;
import com.aspose.slides.internal.model2.ValueNode;

/**
 * Replaces the context's origin with the region from the object table
 * at the record's index, transformed into device space.
 */
public class IndexedFloatApplier extends RecordHandler {

    @Override
    public void applyRecord(ValueNode record, Graphics graphics,
                            WmfDeviceContext ctx) {
        IndexRecord r3 = (IndexRecord) record;

        // The index is checked as an unsigned 16-bit value, so an index at or past the table
        // length, or a null lookup result, leaves the origin unchanged.
        if ((r3.getValue() & 0xFFFF) < ctx.getObjectTable().length) {
            Region path =
                    ctx.getBrushObject(r3.getValue());

            if (path != null) {
                Matrix2 m = graphics.getNativeGraphics();
                m.multiply(ctx.computeTransform());
                path.transform(m);

                ctx.setOrigin(path);
            }
        }
    }
}
