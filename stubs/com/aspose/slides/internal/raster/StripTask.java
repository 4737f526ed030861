package com.aspose.slides.internal.raster;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.processing.PartialProcessor;

/** Stand-in for the library's region task under the name StripTask (not in the tree): written from its callers under com/aspose. The same task as PartialProcessor. */
public interface StripTask extends PartialProcessor
{
    void process(Rectangle sourceRect);

    default void processRectangle(Rectangle area) { process(area); }
}
