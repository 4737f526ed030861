package com.aspose.slides.internal.errors;

/** Stand-in for the library's error that carries a numeric error code (not in the tree): written from its callers under com/aspose. */
public class CodedException extends com.aspose.slides.exceptions.Exception {
    public CodedException(byte code) {
        super("Error code " + code);
    }
}
