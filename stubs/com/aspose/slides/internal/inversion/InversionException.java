package com.aspose.slides.internal.inversion;

/** Stand-in for the library's error for a matrix that cannot be inverted, caught by Matrix2.invert (not in the tree): written from its callers under com/aspose. */
public class InversionException extends com.aspose.slides.exceptions.Exception {
    public InversionException(String message) {
        super(message);
    }
}
