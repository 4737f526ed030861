package com.aspose.slides.internal.imaging;

/** Stand-in for the library's colour lookup of indexed images (not in the tree): written from its callers under com/aspose. */
public interface Palette
{
    /** The ARGB colour of entry index. */
    int getColor(int index);
}
