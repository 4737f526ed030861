package com.aspose.slides.internal.imaging4;

/** Stand-in for the library's raster image metadata (not in the tree): written from its callers under com/aspose. The Android bitmap image returns its pixel converter here. */
public interface Metadata
{
}
