/*
 * Builds a source bitmap and square source and destination rectangles from an image record, then
 * passes them to the inherited drawImage. The bitmap comes from the record's image file, or from
 * drawing the context's font object onto a new bitmap sized by the owner count and map value.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.graphics2.ImageFile;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.ValueBaseWithRef;
import com.aspose.slides.internal.model2.ValueNode;

/**
 * Takes the source image from the record's image file, or renders one
 * from the context, then delegates to the base class for compositing.
 */
public class TransformPathHandler extends ImageBlendPainter {
    private Bitmap2 createPath(boolean useBmpFile,
                                 ImageFile imgFile, WmfDeviceContext ctx) {
        // When the flag is true, the image file is converted directly and ctx is not read.
        if (useBmpFile) return imgFile.toImage();
        Bitmap2 img = new Bitmap2(ctx.getOwnerCount(), ctx.getOwnerMapValue());
        Graphics g = Graphics.wrapGraphics(img);
        try {
            g.setClipMode(1);
            g.setFlushMode(7);
            g.drawImageWithPenOnly(ctx.getFont(),
                    new Rectangle(0, 0, ctx.getOwnerCount(), ctx.getOwnerMapValue()));
        } finally {
            // The wrapper graphics is disposed even if drawing throws.
            if (g != null) g.dispose();
        }

        return img;
    }

    @Override
    public void drawRecord(ValueNode record, Graphics graphics, WmfDeviceContext ctx) {
        ValueBaseWithRef r4 = (ValueBaseWithRef) record;
        // getD gives both width and height, so both rectangles are squares of the same size.
        Rectangle srcRect =
                new Rectangle(r4.getB(), r4.getA(), r4.getD(), r4.getD());
        Rectangle destRect =
                new Rectangle(r4.getType(), r4.getIndex(), r4.getD(), r4.getD());

        // isLengthInconsistent both picks the bitmap source and is passed on to drawImage.
        drawImage(r4.getValue(), createPath(r4.isLengthInconsistent(),
                r4.getFont(), ctx),
                srcRect.copy(),
                destRect.copy(), r4.isLengthInconsistent(), graphics, ctx);
    }
}
