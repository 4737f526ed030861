/*
 * Paints a rectangle according to the record's raster code, and only when the context has a clip
 * path. Code 0xF0 fills the rectangle with the clip path directly, while 0xAA and 0xCC draw
 * nothing. Any other code fills a mask bitmap with the clip path and draws the context's raster
 * image into a second bitmap. BitmapCombiner then merges the two under that code, and the result
 * is drawn into the rectangle. Graphics state is saved before each direct draw and restored after
 * it.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.brush.BrushData;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.layout4.BitmapCombiner;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.DibHeaderRecord;
import com.aspose.slides.internal.model2.ValueNode;

public class PatBltRecordHandler extends RopRecordHandler {
    @Override
    public void drawRecord(ValueNode r, Graphics g, WmfDeviceContext context) {
        DibHeaderRecord bitBlt = (DibHeaderRecord) r;
        long rop2 = bitBlt.getSizeBytes();
        // The rectangle's x, y, width and height come from the colour-used, compression, planes
        // and bits-per-pixel fields. Planes and bits-per-pixel also size both offscreen bitmaps
        // below.
        RectangleF irect = new RectangleF(bitBlt.getColorUsed(), bitBlt.getCompression(), bitBlt.getPlanes(), bitBlt.getBitsPerPixel());

        if(context.getClipPath() != null) {
            if(rop2 == 0xAA) {
                return;
            } else if(rop2 == 0xF0) {
                if(context.getClipPath() != null) {
                    // getTextContrast captures the graphics state, so setBrushObject can restore
                    // it after the clip and flush modes are changed for this fill.
                    BrushData savedState = g.getTextContrast();
                    g.setClipMode(1);
                    g.setFlushMode(7);
                    g.fillRectWithBrush(context.getClipPath(), irect.copy());
                    g.setBrushObject(savedState);
                }
                return;
            } else if(rop2 == 0xCC) {
                return;
            }
            // The mask has the rectangle's size and is filled completely with the clip path,
            // starting from the origin.
            Bitmap2 mask = new Bitmap2(bitBlt.getPlanes(), bitBlt.getBitsPerPixel());
            Graphics gMask = Graphics.wrapGraphics(mask);
            try {
                gMask.fillRectangleInt(context.getClipPath(), 0, 0, bitBlt.getPlanes(), bitBlt.getBitsPerPixel());
            } finally {
                gMask.dispose();
            }
            // backrop gets the context's raster image drawn into a rectangle of the same size at
            // the origin. The graphics wrappers are disposed in finally blocks.
            Bitmap2 backrop = new Bitmap2(bitBlt.getPlanes(), bitBlt.getBitsPerPixel());
            Graphics g2 = Graphics.wrapGraphics(backrop);
            try {
                g2.setClipMode(1);
                g2.setFlushMode(7);
                g2.drawImageWithPenOnly(context.getFont(), new Rectangle(0, 0, bitBlt.getPlanes(), bitBlt.getBitsPerPixel()));
            } finally {
                g2.dispose();
            }
            // mask is passed as both of the first two bitmaps. The record's raster code and the
            // context decide how the bitmaps are merged.
            Bitmap2 finalBitmap = BitmapCombiner.combine(mask, mask, backrop, rop2, context);

            BrushData savedState = g.getTextContrast();
            g.setClipMode(1);
            g.setFlushMode(7);

            g.drawImageInRect(finalBitmap, irect.copy());
            g.setBrushObject(savedState);
        }
    }

}
