package com.aspose.slides.internal.raster;

import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the library's image/codec helper StripTask (not in the tree): written from its callers under com/aspose. */
public interface StripTask
{
    void process(Rectangle sourceRect);
}
