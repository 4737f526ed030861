package com.aspose.slides.internal.processing;

import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the library's image/codec helper MemoryAwareProcessor (not in the tree): written from its callers under com/aspose. */
public class MemoryAwareProcessor
{
    public long estimateBytes(Rectangle arg0) { throw new UnsupportedOperationException("MemoryAwareProcessor.estimateBytes is not available here"); }
    public void processRectangle(Rectangle arg0) { throw new UnsupportedOperationException("MemoryAwareProcessor.processRectangle is not available here"); }
    public long getBytesPerRow(Rectangle arg0) { throw new UnsupportedOperationException("MemoryAwareProcessor.getBytesPerRow is not available here"); }
    public long getBytesPerColumn() { throw new UnsupportedOperationException("MemoryAwareProcessor.getBytesPerColumn is not available here"); }
}
