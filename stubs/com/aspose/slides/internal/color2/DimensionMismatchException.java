package com.aspose.slides.internal.color2;

/** Stand-in for the library's error for pixel buffers whose sizes do not match the transform (not in the tree): written from its callers under com/aspose. */
public class DimensionMismatchException extends com.aspose.slides.exceptions.Exception {
    public DimensionMismatchException() {
        super();
    }
}
