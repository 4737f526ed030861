package com.aspose.slides.internal.inversion;

/** Stand-in for the library's non-invertible-transform exception (not in the tree), written from brush.Matrix2's catch. */
public class InversionException extends Exception {
    public InversionException(String message) {
        super(message);
    }
}
