package com.aspose.slides.internal.rendering;

/** Stand-in for the PathConverter type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PathConverter {
    /** A type nested in the stand-in (its callers name it PathConverter.PathSegment). */
    public static class PathSegment {
    }
}
