package com.aspose.slides.internal.imaging;

/**
 * Stand-in for the library's pixel converter of Android bitmaps (not in the tree): written from its callers under
 * com/aspose. Turns an ARGB value into the bitmap's own pixel data; the bitmap image hands it out as its metadata.
 */
public interface PixelConverter extends com.aspose.slides.internal.imaging4.Metadata
{
    Object convert(int argb, Object outData);
}
