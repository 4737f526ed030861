package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.ShortRecordB;
import com.aspose.slides.internal.model2.ValueNode;

/**
 * Builds a region from the record's rectangle (IntersectClipRect, 0x416), transforms it into
 * device space and intersects the context's clip (getOrigin) with it.
 */
public class FloatShapeAppender extends RecordHandler {

    @Override
    public void applyRecord(ValueNode record, Graphics graphics,
                            WmfDeviceContext ctx) {
        // The record holds the clip rectangle in file order: bottom, right, top, left (a..d).
        ShortRecordB r4 = (ShortRecordB) record;
        Rectangle bounds =
                Rectangle.fromEdges(r4.getD(), r4.getC(),
                        r4.getB(), r4.getA()).copy();

        Region path = new Region(bounds.copy());
        // The native matrix is combined with the context matrices so the region is in device space
        // before the intersection.
        Matrix2 m = graphics.getNativeGraphics();
        m.multiply(ctx.computeTransform());
        path.transform(m);

        // Unlike the excluding handler, this intersects.
        ctx.getOrigin().intersect(path);
    }
}
