/*
 * Draws an arc of an ellipse. The record's start and end points are turned into angles about the
 * centre of its bounding rectangle. That angular span of the rectangle is then filled with the
 * context's clip path when one is set, and stroked with the context's pen when one is set.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.BitBltRecord;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.ms.System.MathHelper;

public class ArcRecordHandler extends RopRecordHandler {
    @Override
    public void drawRecord(ValueNode r, Graphics g, WmfDeviceContext context) {
        BitBltRecord bitBlt = (BitBltRecord) r;

        PointF2 start = new PointF2(bitBlt.getHeight(), bitBlt.getDestY());
        PointF2 end = new PointF2(bitBlt.getWidth(), bitBlt.getDestX());

        // The bounding rectangle is built from four edges, and its centre is taken as the
        // rectangle's origin plus half its width and height.
        Rectangle irect = Rectangle.fromEdges(bitBlt.getSourceY(), bitBlt.getSourceX(), bitBlt.getSourceHeight(), bitBlt.getSourceWidth()).copy();
        PointF2 center = new PointF2(irect.getX() + (irect.getWidth() / 2), irect.getY() + (irect.getHeight() / 2));
        float startAngle = (float) (MathHelper.atan2(start.getX() - center.getX(), start.getY() - center.getY()) * (180d / Math.PI));
        float shift = (float) (MathHelper.atan2(end.getX() - center.getX(), end.getY() - center.getY()) * (180d / Math.PI));

        // Both angles are moved into the range 0 to 360 before the sweep is taken, so -30 becomes
        // 330.
        if(startAngle < 0) {
            startAngle = 360 + startAngle;
        }
        if(shift < 0) {
            shift = 360 + shift;
        }

        // The sweep runs from the start angle to the end angle and wraps past 360. For example,
        // start 300 and end 30 give 30 - 300 = -270, plus 360 gives a sweep of 90.
        float sweep = shift - startAngle;
        if(sweep < 0) {
            sweep = 360 + sweep;
        }
        // The 90-degree shift comes after the sweep is computed, so it moves where the arc begins
        // without changing its length.
        startAngle -= 90;

        if(context.getClipPath() != null) {
            g.fillPathAt(context.getClipPath(), irect.copy(), startAngle, sweep);
        }
        if(context.getPen() != null) {
            g.drawPathWithPenAt(context.getPen(), irect.copy(), startAngle, sweep);
        }
    }
}
