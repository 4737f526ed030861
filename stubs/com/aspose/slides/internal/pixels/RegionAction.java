package com.aspose.slides.internal.pixels;

import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the library's image/codec helper RegionAction (not in the tree): written from its callers under com/aspose. */
public interface RegionAction
{
    void apply(Rectangle var_bounds);
}
