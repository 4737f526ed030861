/*
 * Draws a bitmap record's image into a destination rectangle. The image is built from the embedded
 * bitmap, using the context's region, and passed to the graphics.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.graphics2.CharValue;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.PixelFormatRecord;
import com.aspose.slides.internal.model2.ValueNode;

public class BitBltRecordHandler extends RopRecordHandler {
    @Override
    public void drawRecord(ValueNode r, Graphics g, WmfDeviceContext context) {
        PixelFormatRecord pixelFormatRecord = (PixelFormatRecord) r;
        CharValue info = pixelFormatRecord.getBitmap();

        // Each field is masked with 0xFFFF, so only its low 16 bits are kept and read as unsigned.
        // A stored -1 becomes 65535, not a negative coordinate.
        Rectangle irect = new Rectangle(
                pixelFormatRecord.getColor() & 0xFFFF,
                pixelFormatRecord.getDepth2() & 0xFFFF,
                pixelFormatRecord.getRows() & 0xFFFF,
                pixelFormatRecord.getCount() & 0xFFFF);

        g.drawImageWithPen(
                info.toBitmap(context.getRegion()),
                pixelFormatRecord.getStride() & 0xFFFF,
                pixelFormatRecord.getCols() & 0xFFFF, irect.copy(), 2);
    }
}
