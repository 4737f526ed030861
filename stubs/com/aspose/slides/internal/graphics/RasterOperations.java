package com.aspose.slides.internal.graphics;

/** Stand-in for the RasterOperations type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class RasterOperations {
    public static long apply(long a0, long a1, long a2, long a3) {
        throw new UnsupportedOperationException("RasterOperations.apply is not available here");
    }
}
