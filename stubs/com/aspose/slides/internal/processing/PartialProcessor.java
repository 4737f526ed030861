package com.aspose.slides.internal.processing;

import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the library's image/codec helper PartialProcessor (not in the tree): written from its callers under com/aspose. */
public class PartialProcessor
{
    public void processRectangle(Rectangle arg0) { throw new UnsupportedOperationException("PartialProcessor.processRectangle is not available here"); }
}
