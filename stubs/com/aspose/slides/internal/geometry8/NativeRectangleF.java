package com.aspose.slides.internal.geometry8;

/** Stand-in for the NativeRectangleF type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class NativeRectangleF {
    /** A type nested in the stand-in (its callers name it NativeRectangleF.Values). */
    public static class Values {
    }
}
