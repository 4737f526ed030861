package com.aspose.slides.internal.rop;

/** Stand-in for the RopFlags type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class RopFlags {
    public static boolean usesSource(long a0) {
        throw new UnsupportedOperationException("RopFlags.usesSource is not available here");
    }
}
