package com.aspose.slides;

/** Stand-in for the library's import-time format registry (not in the tree), written from ShapeSerializer's call:
 *  a line format read for a shape is registered through a one-element box; not available here. */
public class FormatRegistry {
    public void register(ILineFormat[] lineFormat) {
        throw new UnsupportedOperationException("FormatRegistry.register is not available here");
    }
}
