package com.aspose.slides.internal.errors;

/** Stand-in for the library's error of data that ends too soon (not in the tree): written from its callers under com/aspose. */
public class EndOfDataException extends com.aspose.slides.exceptions.Exception {
    public EndOfDataException(String message) {
        super(message);
    }
}
