/*
 * Copies palette colours into the context region's colour table, entry by entry. This happens only
 * when a region exists and its count matches the palette's entry count.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.graphics2.Palette;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.PenHolder;
import com.aspose.slides.internal.model2.ValueNode;

public class PaletteRecordHandler extends RecordHandler {
    @Override
    public void applyRecord(ValueNode r, Graphics b, WmfDeviceContext context) {
        Palette currentPalette = (Palette) ((PenHolder) r).getPen();
        if(context.getRegion() != null) {
            // When the counts differ, the mismatch is logged and the method returns without
            // changing any colour.
            if((currentPalette.getNumberOfEntries() & 0xFFFF) != context.getRegion().getCount()) {
                Debug.writeLine("palette.NumberOfEntries != currentPalette.NumberOfEntries");

                return;
            }
            for(int i = 0; i < context.getRegion().getColors().length; i++) {
                // 0x0100 - (0x00FF & 0xFF) evaluates to 1, so only entries whose value byte has
                // its lowest bit set take the palette colour. A value of 3 copies; a value of 2 is
                // skipped.
                if((context.getRegion().getValues()[i] & 0xFF & 0x0100 - (0x00FF & 0xFF)) > 0) {
                    currentPalette.getEntries()[i].getColor().copyTo(context.getRegion().getColors()[i]);
                }
            }
        }
    }
}
