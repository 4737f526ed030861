package com.aspose.slides.internal.rendering;

import com.aspose.slides.internal.fontmetrics.FontLookup;

/** Stand-in for the Writer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Writer {
    public void write(FontLookup a0) {
        throw new UnsupportedOperationException("Writer.write is not available here");
    }
}
