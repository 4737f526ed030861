package com.aspose.slides.internal.processing;

import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the library's region task that tells its memory needs (not in the tree): written from its callers under com/aspose. RegionPartitioner splits the area further when the estimate cannot be allocated. */
public interface MemoryAwareProcessor extends PartialProcessor
{
    long estimateBytes(Rectangle area);
    long getBytesPerRow(Rectangle area);
    long getBytesPerColumn();
}
