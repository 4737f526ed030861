/*
 * Fills and outlines an ellipse inscribed in a rectangle taken from the record's four shorts. The
 * context's clip path is used for the fill and its pen for the outline; each step runs only when
 * that object is set.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.ShortQuad;
import com.aspose.slides.internal.model2.ValueNode;

public class EllipseRecordHandler extends RopRecordHandler {
    @Override
    public void drawRecord(ValueNode r, Graphics g, WmfDeviceContext context) {
        ShortQuad p = (ShortQuad) r;
        // Width and height are edge differences: third 110 and fourth 10 give w = 100. Fourth and
        // second are used as the left and top.
        int w = p.getThird() - p.getFourth();
        int h = p.getFirst() - p.getSecond();
        if(context.getClipPath() != null) {
            g.fillPathWithBrush(context.getClipPath(), new Rectangle(p.getFourth(), p.getSecond(), w, h));
        }
        if(context.getPen() != null) {
            g.drawPathWithPen(context.getPen(), new Rectangle(p.getFourth(), p.getSecond(), w, h));
        }
    }
}
