package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.imaging.ItemData;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.records.ItemRecord;
import com.aspose.slides.internal.model2.ValueNode;

/**
 * Synchronizes the record's entries with the context's region when both
 * hold the same number of items.
 */
public class ItemArrayUpdater extends RecordHandler {

    @Override
    public void applyRecord(ValueNode record, Graphics graphics,
                            WmfDeviceContext ctx) {
        ItemData itemData = ((ItemRecord) record).getItemData();

        // Runs only when a region exists and its count equals the unsigned 16-bit item count. On a
        // mismatch, neither side is touched.
        if (ctx.getRegion() != null
                && ctx.getRegion().getCount() == (itemData.getCount() & 0xFFFF)) {
            for (int i = 0; i < (itemData.getCount() & 0xFFFF); i++) {
                // Data flows both ways by position i: entries take the region's rectangles, and
                // the region takes the entries' indices.
                itemData.getEntries()[i].getMatrix().setRect(ctx.getRegion().getRects()[i]);

                ctx.getRegion().getIndices()[i] = itemData.getEntries()[i].getIndex();
            }
        }
    }
}
