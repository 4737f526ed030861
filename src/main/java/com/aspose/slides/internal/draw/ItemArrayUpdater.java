package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.graphics2.Palette;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.BrushHolder;
import com.aspose.slides.internal.model2.ValueNode;

/**
 * Synchronizes the record's entries with the context's region when both
 * hold the same number of items.
 */
public class ItemArrayUpdater extends RecordHandler {

    @Override
    public void applyRecord(ValueNode record, Graphics graphics,
                            WmfDeviceContext ctx) {
        Palette itemData = (Palette) ((BrushHolder) record).getBrush();

        // Runs only when a region exists and its count equals the unsigned 16-bit item count. On a
        // mismatch, neither side is touched.
        if (ctx.getRegion() != null
                && ctx.getRegion().getCount() == (itemData.getNumberOfEntries() & 0xFFFF)) {
            for (int i = 0; i < (itemData.getNumberOfEntries() & 0xFFFF); i++) {
                // Data flows both ways by position i: entries take the region's colours, and
                // the region takes the entries' flags.
                itemData.getEntries()[i].getColor().copyFrom(ctx.getRegion().getColors()[i]);

                ctx.getRegion().getValues()[i] = itemData.getEntries()[i].getFlags();
            }
        }
    }
}
