package com.aspose.slides.internal.palette;

/**
 * Stand-in for the metafile library's LogPalette (not in the tree): written from its caller, textlayout4.ColorTable
 * (fromEntries). A logical palette: its entries, in order.
 */
public class LogPalette
{
    private final PaletteEntry[] entries;

    public LogPalette(PaletteEntry[] entries) { this.entries = entries != null ? entries : new PaletteEntry[0]; }
    public int getEntryCount() { return entries.length; }
    public PaletteEntry[] getEntries() { return entries; }
}
