package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.CoordinateRecord;
import com.aspose.slides.internal.model2.ValueNode;

/**
 * Builds a region from the record's rectangle (ExcludeClipRect, 0x415), transforms it into
 * device space and excludes it from the context's clip (getOrigin).
 */
public class FillShapeWriter extends RecordHandler {

    @Override
    public void applyRecord(ValueNode record, Graphics graphics,
                            WmfDeviceContext ctx) {
        CoordinateRecord r6 = (CoordinateRecord) record;
        Rectangle bounds =
                Rectangle.fromEdges(r6.getEndY(), r6.getStartY(),
                        r6.getEndX(), r6.getStartX()).copy();

        Region path = new Region(bounds.copy());
        // The native matrix is combined with the context matrices so the region is in device space
        // before it is excluded.
        Matrix2 m = graphics.getNativeGraphics();
        m.multiply(ctx.computeTransform());
        path.transform(m);

        // Unlike the intersecting handler, this excludes the region.
        ctx.getOrigin().exclude(path);
    }
}
