package com.aspose.slides.internal.shapes;

/** The path engine's shape interface under the name some callers import (the same thing as internal.shape.Point). */
public interface Point extends com.aspose.slides.internal.shape.Point {
}
