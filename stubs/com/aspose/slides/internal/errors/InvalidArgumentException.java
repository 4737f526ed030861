package com.aspose.slides.internal.errors;

/** Stand-in for the library's error of an invalid record argument (not in the tree): written from its callers under com/aspose. */
public class InvalidArgumentException extends com.aspose.slides.exceptions.Exception {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
