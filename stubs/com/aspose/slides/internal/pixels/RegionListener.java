package com.aspose.slides.internal.pixels;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.processing.PartialProcessor;

/** Stand-in for the library's region task under the name RegionListener (not in the tree): written from its callers under com/aspose. The same task as PartialProcessor. */
public interface RegionListener extends PartialProcessor
{
    void writeRegion(Rectangle region);

    default void processRectangle(Rectangle area) { writeRegion(area); }
}
