package com.aspose.slides.internal.graphics2;

import com.aspose.slides.internal.palette.PaletteEntry;

/**
 * Stand-in for the Palette type of the drawing/rendering layer (not in the tree), written from its caller,
 * draw.PaletteRecordHandler: the palette object a WMF palette record holds (model2.PenHolder), with its entries.
 */
public class Palette extends ObjectValue {
    private final PaletteEntry[] entries;

    public Palette(PaletteEntry[] entries) {
        this.entries = entries != null ? entries : new PaletteEntry[0];
    }
    public PaletteEntry[] getEntries() {
        return entries;
    }
    public short getNumberOfEntries() {
        return (short) entries.length;
    }
}
