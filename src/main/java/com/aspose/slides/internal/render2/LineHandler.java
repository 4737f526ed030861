/*
 * Replaces the current pen with a new ItemArray that keeps the pen's items and flags but takes its
 * width from the record; with no pen, the record is ignored.
 */
package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.metafile5.ItemArray;
import com.aspose.slides.internal.metrics.Offset;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.settings.RecordHandler;
import com.aspose.slides.internal.settings.WmfRenderState;

public class LineHandler extends RecordHandler {
    @Override
    public void handle(RecordBase record, Graphics graphics, WmfRenderState renderState) {
        int lineWidth = ((Offset) record).getValue();
        if (renderState.getPen() != null) {
            // The width is read as unsigned 16 bits, so -1 becomes 65535.
            renderState.setPen(new ItemArray(
                    renderState.getPen().getItems(), renderState.getPen().getFlags(), lineWidth & 0xffff));
        }
    }
}
