/*
 * Fills an enlarged copy of a path together with the path itself. A fill object and a region are
 * looked up in the context by the record's indices. The region's bounds are mapped onto a
 * rectangle grown by the record's fourth value on each horizontal side and its third value on each
 * vertical side. The transformed copy plus the original are then filled with the fill object.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.MixedRecord2;
import com.aspose.slides.internal.model2.ValueNode;

public class PolygonRecordHandler extends RopRecordHandler {
    @Override
    public void drawRecord(ValueNode r, Graphics g, WmfDeviceContext context) {
        MixedRecord2 mixedRecord = (MixedRecord2) r;

        Blend pattern = context.getPathObject(mixedRecord.getSecond());
        Region path = context.getBrushObject(mixedRecord.getFirst());
        // Either lookup can yield null, and then nothing is drawn.
        if(pattern == null || path == null) {
            return;
        }

        RectangleF bounds = path.getBounds(g).copy();
        // The three points are the new top-left, top-right and bottom-left corners. For example,
        // bounds (10, 10, 100, 50) with fourth 5 and third 2 map to (5, 8), (115, 8) and (5, 62).
        PointF2 newPt0 = new PointF2(bounds.getLocation().getX() - mixedRecord.getFourth(), bounds.getLocation().getY() - mixedRecord.getThird());
        PointF2 newPt1 = new PointF2(bounds.getLocation().getX() - mixedRecord.getFourth() + bounds.getWidth() + (mixedRecord.getFourth() * 2.0F), bounds.getLocation().getY() - mixedRecord.getThird());
        PointF2 newPt2 = new PointF2(bounds.getLocation().getX() - mixedRecord.getFourth(), bounds.getLocation().getY() - mixedRecord.getThird() + bounds.getHeight() + (mixedRecord.getThird() * 2.0F));

        Matrix2 m = new Matrix2(bounds.copy(), new PointF2[]{newPt0, newPt1, newPt2});
        // The transform is applied to a copy, so the untransformed path is still available to
        // append.
        Region res = path.copy();
        res.transform(m);
        res.appendPath(path);

        g.fillPoint(pattern, res);
    }
}
