package com.aspose.slides.internal.pixels;

/** Stand-in for the library's colour palette under the GIF writer's name (not in the tree): the same palette as raster.ColorPalette. */
public interface ColorPalette extends com.aspose.slides.internal.raster.ColorPalette
{
    default int getCount() { return getEntriesCount(); }
}
