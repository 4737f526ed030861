package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.RefShortRecord;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.internal.util.TypeUtil;

/**
 * Transforms the record's point into device space and sets that pixel to the record's colour.
 */
public class CoordinatePairApplier extends RecordHandler {

    @Override
    public void applyRecord(ValueNode record, Graphics graphics,
                            WmfDeviceContext ctx) {
        RefShortRecord t1 = (RefShortRecord) record;
        Matrix2 m = ctx.getDeviceTransformMatrix();
        // A one-element array is needed because transformPointsInPlace overwrites the array's
        // points.
        PointF2[] pt = new PointF2[]{
                new PointF2(t1.getType(), t1.getIndex())
        };
        m.transformPointsInPlace(pt);
        // Coordinates are converted to int after the transform.
        ctx.getFont().setPixel(
                TypeUtil.toInt(pt[0].getX(), 13),
                TypeUtil.toInt(pt[0].getY(), 13),
                t1.getSubType().getColor());
    }
}
