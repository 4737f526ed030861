package com.aspose.slides.internal.pixels;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.processing.PartialProcessor;

/** Stand-in for the library's region task under the name RegionAction (not in the tree): written from its callers under com/aspose. The same task as PartialProcessor. */
public interface RegionAction extends PartialProcessor
{
    void apply(Rectangle var_bounds);

    default void processRectangle(Rectangle area) { apply(area); }
}
