package com.aspose.slides.internal.rop;

/** Stand-in for the RopEvaluator type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class RopEvaluator {
    public static long apply(long a0, long a1, long a2, long a3) {
        throw new UnsupportedOperationException("RopEvaluator.apply is not available here");
    }
}
