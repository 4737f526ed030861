package com.aspose.slides.internal.palette;

/** Stand-in for the library's image/codec helper PaletteEntry (not in the tree): written from its callers under com/aspose. */
public class PaletteEntry
{
    public int getColor() { throw new UnsupportedOperationException("PaletteEntry.getColor is not available here"); }
    public byte getFlags() { throw new UnsupportedOperationException("PaletteEntry.getFlags is not available here"); }
}
