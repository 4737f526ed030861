/*
 * Fills and outlines a rectangle with the context's clip path and pen; each step runs only when
 * that object is set. The left comes from extentY and the top from originY.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.PointSizeRecord;
import com.aspose.slides.internal.model2.ValueNode;

public class RectangleRecordHandler extends RopRecordHandler {
    @Override
    public void drawRecord(ValueNode r, Graphics g, WmfDeviceContext context) {
        PointSizeRecord p = (PointSizeRecord) r;
        if(context.getClipPath() != null) {
            // Width and height subtract 1 from the far edge. For example, extentY 10 and extentX
            // 20 give x = 10 and width = 20 - 1 - 10 = 9.
            g.fillRectInRect(context.getClipPath(), new RectangleF(p.getExtentY(), p.getOriginY(),
                    p.getExtentX() - 1 - p.getExtentY(), p.getOriginX() - 1 - p.getOriginY()));
        }
        if(context.getPen() != null) {
            g.drawRectInRect(context.getPen(), new RectangleF(p.getExtentY(), p.getOriginY(),
                    p.getExtentX() - 1 - p.getExtentY(), p.getOriginX() - 1 - p.getOriginY()));
        }
    }
}
