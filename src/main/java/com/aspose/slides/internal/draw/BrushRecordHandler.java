/*
 * Builds an image from a bitmap record's header and pixel bits. It then adds a texture brush made
 * from that image to the device context's objects.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.TextureBrush;
import com.aspose.slides.internal.graphics2.ImageFile;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.BitmapRecord;
import com.aspose.slides.internal.model2.ValueNode;

public class BrushRecordHandler extends RecordHandler {
    @Override
    public void applyRecord(ValueNode r, Graphics g, WmfDeviceContext context) {
        BitmapRecord bitmapRecord = (BitmapRecord) r;
        ImageFile info = bitmapRecord.getInfo();
        // The bits are set on the info object before toImage is called, so the image is built from
        // this record's pixels.
        info.setBytes(bitmapRecord.getBits());
        Bitmap2 img = info.toImage();

        context.addObject(new TextureBrush(img));
    }
}
