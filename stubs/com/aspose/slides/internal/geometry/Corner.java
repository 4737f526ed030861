package com.aspose.slides.internal.geometry;

/** Stand-in for the Corner type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Corner {
    public static Object Turn;
    /** A type nested in the stand-in (its callers name it Corner.Turn). */
    public static class Turn {
    }
}
