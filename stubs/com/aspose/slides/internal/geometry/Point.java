package com.aspose.slides.internal.geometry;

/** The path engine's shape interface under the name the text layout uses (a text line's outline; the same thing as internal.shape.Point). */
public interface Point extends com.aspose.slides.internal.shape.Point {
}
