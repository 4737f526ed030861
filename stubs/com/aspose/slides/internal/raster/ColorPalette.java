package com.aspose.slides.internal.raster;

/** Stand-in for the library's image/codec helper ColorPalette (not in the tree): written from its callers under com/aspose. */
public interface ColorPalette
{
    default int getEntriesCount() { throw new UnsupportedOperationException("ColorPalette.getEntriesCount is not available here"); }
    default int getArgbColor(int arg0) { throw new UnsupportedOperationException("ColorPalette.getArgbColor is not available here"); }
    default int[] getEntries() { throw new UnsupportedOperationException("ColorPalette.getEntries is not available here"); }
    default int getNearestColorIndex(int color) { throw new UnsupportedOperationException("ColorPalette.getNearestColorIndex is not available here"); }
}
