package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.IntArrayRecord;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.SystemArray;

/**
 * Builds a path of closed figures from the record's point groups, then
 * fills and draws it when the device context supplies the objects for it.
 */
public class GeometryApplier extends RopRecordHandler {

    @Override
    public void drawRecord(ValueNode record, Graphics graphics,
                           WmfDeviceContext ctx) {
        IntArrayRecord pp3 = (IntArrayRecord) record;
        GraphicsPath path =
                new GraphicsPath(ctx.getTextColor());
        int idx = 0;
        // The figure count is the low 16 bits of getIndex, and each getBr entry holds one
        // figure's point count. Points for all figures sit back to back in getAr.
        for (int plyIdx = 0; plyIdx < (pp3.getIndex() & 0xFFFF); plyIdx++) {
            int count = pp3.getBr()[plyIdx] & 0xFFFF;
            PointF2[] pnts = (PointF2[]) SystemArray.unwrap(
                    SystemArray.createInstance(TypeUtil.typeOf(PointF2.class), count));

            for (int ptIdx = 0; ptIdx < count; ptIdx++) {
                pp3.getAr()[idx + ptIdx].toPointF().copyTo(pnts[ptIdx]);
            }

            path.addPolyline(pnts);
            // Advance past this figure's points. With counts 3 and 4, the second figure reads
            // items 3 to 6.
            idx += count;
            path.closeFigure();
        }

        // Filling needs a clip path and outlining needs a pen; each step is skipped on its own
        // when its object is null.
        if (ctx.getClipPath() != null)
            graphics.fillRegion(ctx.getClipPath(), path);

        if (ctx.getPen() != null)
            graphics.drawRegion(ctx.getPen(), path);
    }
}
