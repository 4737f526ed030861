package com.aspose.slides.internal.pipeline;

import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the library's image/codec helper Processor (not in the tree): written from its callers under com/aspose. */
public interface Processor
{
    void process(Rectangle region);
}
