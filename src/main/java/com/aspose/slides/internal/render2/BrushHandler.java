/*
 * Turns a bitmap record into a TextureBrush and stores it with renderState.addObject, so later
 * records can select it from the object table.
 */
package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.TextureBrush;
import com.aspose.slides.internal.geometry.DibImage;
import com.aspose.slides.internal.geometry.Packet;
import com.aspose.slides.internal.metrics.IndexedValue;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.settings.RecordHandler;
import com.aspose.slides.internal.settings.WmfRenderState;
import com.aspose.slides.internal.util.TypeUtil;

public class BrushHandler extends RecordHandler {
    @Override
    public void handle(RecordBase record, Graphics graphics, WmfRenderState renderState) {
        IndexedValue bitmap = (IndexedValue) record;
        // A DibImage value is rendered to a bitmap with the current pen; any other value is cast
        // to Packet and its stream data is used.
        renderState.addObject(TypeUtil.isInstance(bitmap.getValue(), DibImage.class)
                ? new TextureBrush(TypeUtil.cast(bitmap.getValue(), DibImage.class).toBitmap(renderState.getPen())) :
                new TextureBrush(TypeUtil.cast(bitmap.getValue(), Packet.class).toStreamData()));
    }
}
