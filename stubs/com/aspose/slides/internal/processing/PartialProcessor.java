package com.aspose.slides.internal.processing;

import com.aspose.slides.internal.color.Rectangle;

/**
 * Stand-in for the library's region task (not in the tree): written from its callers under com/aspose.
 * RegionPartitioner cuts an area into parts and hands each to processRectangle. The tree's region actions
 * (RegionAction, RegionProcessor, Processor, StripTask) are this task under other names and extend it.
 */
public interface PartialProcessor
{
    void processRectangle(Rectangle area);
}
