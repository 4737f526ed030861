package com.aspose.slides.internal.palette;

import com.aspose.slides.internal.color.Color2;

/**
 * Stand-in for the metafile library's PaletteEntry (not in the tree): written from its caller, textlayout4.ColorTable
 * (fromEntries). One palette entry: its colour and its flags byte.
 */
public class PaletteEntry
{
    private final Color2 color;
    private final byte flags;

    public PaletteEntry(Color2 color, byte flags) { this.color = color; this.flags = flags; }
    public Color2 getColor() { return color; }
    public byte getFlags() { return flags; }
}
