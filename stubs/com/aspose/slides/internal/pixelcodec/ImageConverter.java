package com.aspose.slides.internal.pixelcodec;

import com.aspose.slides.internal.metafile4.PixelOptions;

/** Stand-in for the library's image/codec helper ImageConverter (not in the tree): written from its callers under com/aspose. */
public interface ImageConverter
{
    PixelOptions convert(boolean arg0);
}
