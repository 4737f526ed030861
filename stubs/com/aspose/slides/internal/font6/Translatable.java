package com.aspose.slides.internal.font6;

/** Stand-in for the library's Translatable (internal.font6, not in the tree): an item of a glyph outline that can be moved and copied; written from its implementers (Vector2, PointD, Matrix2D) under com/aspose. */
public interface Translatable {
    void translate(double x, double y);

    Object deepClone();

    Translatable copy();
}
