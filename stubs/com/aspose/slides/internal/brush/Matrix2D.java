package com.aspose.slides.internal.brush;

/** Stand-in for the Matrix2D type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Matrix2D {
    /** A type nested in the stand-in (its callers name it Matrix2D.Translatable). */
    public static class Translatable {
    }
}
