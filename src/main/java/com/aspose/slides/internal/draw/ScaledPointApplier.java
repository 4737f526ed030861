package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.ShortQuadRecord;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.internal.util.TypeUtil;

/**
 * Scales the window's width and height by the XNum/XDen and YNum/YDen
 * ratios, then refreshes the extent and transform of the context.
 */
public class ScaledPointApplier extends RecordHandler {

    @Override
    public void applyRecord(ValueNode record, Graphics graphics,
                            WmfDeviceContext ctx) {
        ShortQuadRecord r = (ShortQuadRecord) record;
        float width = ctx.getWindowOrg().getWidth(),
                height = ctx.getWindowOrg().getHeight();

        // Each extent is multiplied by its numerator before dividing, and 0.5 is added before
        // conversion. Width 100, XNum 3, XDen 2 gives 150.5. A zero denominator gives infinity or
        // NaN, not an exception. The record holds the META_SCALEWINDOWEXT fields in file order: y denominator,
        // y numerator, x denominator, x numerator (a..d).
        ctx.applyWindowOrg(new Rectangle(ctx.getWindowOrg().getLocation().copy(),
                new Size2(
                        TypeUtil.toInt(width * r.getD() / r.getC() + .5d, 14),
                        TypeUtil.toInt(height * r.getB() / r.getA() + .5d, 14))));

        // Both refreshes run after the new window is applied, so later records use the scaled
        // size.
        ctx.updateMetricExtent();
        ctx.updateTransform();
    }
}
