package com.aspose.slides.internal.pipeline;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.processing.PartialProcessor;

/** Stand-in for the library's region task under the name Processor (not in the tree): written from its callers under com/aspose. The same task as PartialProcessor. */
public interface Processor extends PartialProcessor
{
    void process(Rectangle region);

    default void processRectangle(Rectangle area) { process(area); }
}
