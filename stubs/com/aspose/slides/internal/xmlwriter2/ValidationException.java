package com.aspose.slides.internal.xmlwriter2;

/** Stand-in for the library's error for a layout that fails validation (not in the tree): written from its callers under com/aspose. */
public class ValidationException extends com.aspose.slides.exceptions.Exception {
    public ValidationException(String message) {
        super(message);
    }
}
