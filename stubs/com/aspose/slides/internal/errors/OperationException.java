package com.aspose.slides.internal.errors;

/** Stand-in for the library's error of an operation that an object does not offer (not in the tree): written from its callers under com/aspose. */
public class OperationException extends com.aspose.slides.exceptions.Exception {
    public OperationException(String message) {
        super(message);
    }
}
