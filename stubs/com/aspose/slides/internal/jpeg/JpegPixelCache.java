package com.aspose.slides.internal.jpeg;

import com.aspose.slides.internal.imaging.PixelSource;

/** Stand-in for the library's image/codec helper JpegPixelCache (not in the tree): written from its callers under com/aspose. */
public class JpegPixelCache extends PixelSource
{
    public JpegPixelCache(int arg0, int arg1) {}
}
