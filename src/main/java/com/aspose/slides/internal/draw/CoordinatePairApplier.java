package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.records.TextRecord;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.internal.util.TypeUtil;

/**
 * Transforms the record's point into device space and draws its character there.
 */
public class CoordinatePairApplier extends RecordHandler {

    @Override
    public void applyRecord(ValueNode record, Graphics graphics,
                            WmfDeviceContext ctx) {
        TextRecord t1 = (TextRecord) record;
        Matrix2 m = ctx.getDeviceTransformMatrix();
        // A one-element array is needed because transformPointsInPlace overwrites the array's
        // points.
        PointF2[] pt = new PointF2[]{
                new PointF2(t1.getX(), t1.getY())
        };
        m.transformPointsInPlace(pt);
        // Coordinates are converted to int after the transform. Only the single character from
        // ch() is drawn.
        ctx.getFont().drawGlyph(
                TypeUtil.toInt(pt[0].getX(), 13),
                TypeUtil.toInt(pt[0].getY(), 13),
                t1.getTextData().getText().ch());
    }
}
