package com.aspose.slides.internal.errors;

/** Stand-in for the library's error of a brush that cannot be drawn (not in the tree): written from Pattern2, its caller. */
public class InvalidBrushException extends com.aspose.slides.exceptions.Exception {
    public InvalidBrushException(Object brush) {
        super("Invalid brush: " + brush);
    }
}
