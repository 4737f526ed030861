package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.ShortRecordA;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.ms.System.MathHelper;

/**
 * Draws an arc: computes start and sweep angles in degrees from the
 * start and end points relative to the center of the bounding rectangle.
 */
public class ArcSegmentHandler extends RopRecordHandler {

    @Override
    public void drawRecord(ValueNode record, Graphics graphics,
                           WmfDeviceContext ctx) {
        // The record holds the META_ARC fields in file order: end y, end x, start y, start x, bottom, right, top, left (a..h).
        ShortRecordA ss2 = (ShortRecordA) record;
        PointF2 start = new PointF2(ss2.getD(), ss2.getC());
        PointF2 end = new PointF2(ss2.getB(), ss2.getA());

        RectangleF r = RectangleF
                .fromLTRB(ss2.getH(), ss2.getG(), ss2.getF(), ss2.getE())
                .cloneRect();

        // Angles are measured around the midpoint of the bounding rectangle, not around the
        // record's start or end point.
        PointF2 center =
                new PointF2(r.getX() + r.getWidth() / 2f,
                        r.getY() + r.getHeight() / 2f);

        // radians to degrees
        float startAngle = (float) (
                MathHelper.atan2(start.getX() - center.getX()
                                , start.getY() - center.getY()) * 57.29577951308232
        );
        float endAngle = (float) (
                MathHelper.atan2(end.getX() - center.getX()
                                , end.getY() - center.getY()) * 57.29577951308232
        );
        // Brings the start into the range 0 to 360. The end is normalized the same way when the
        // sweep is built.
        if (startAngle < 0f) startAngle += 360f;

        // Sweep is the end minus the start, wrapped into 0 to 360. With start 350 and end 10 the
        // sweep is 20; equal angles give 0.
        float sweep = endAngle < 0f ? endAngle + 360f : endAngle;
        sweep -= startAngle;
        if (sweep < 0f) sweep += 360f;

        // The start is shifted by 90 degrees before drawing. Nothing is drawn without a pen.
        float angle = startAngle - 90f;
        if (ctx.getPen() != null)
            graphics.drawRectWithSize(ctx.getPen(),
                    r.cloneRect(), angle, sweep);
    }
}
