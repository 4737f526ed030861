package com.aspose.slides.internal.graphics2;

import com.aspose.slides.internal.palette.LogPalette;
import com.aspose.slides.internal.palette.PaletteEntry;

/**
 * Stand-in for the metafile library's WmfPalette (not in the tree): written from its callers (layout4.WmfDeviceContext,
 * settings.WmfRenderState), which select it from the WMF object table as the palette. A WMF logical palette: its
 * entries (LogPalette).
 */
public class WmfPalette extends LogPalette {
    public WmfPalette(PaletteEntry[] entries) {
        super(entries);
    }
}
