package com.aspose.slides.internal.errors;

/** Stand-in for the library's error of a base method that a subclass must override (not in the tree): written from its callers under com/aspose. */
public class MissingOverrideException extends com.aspose.slides.exceptions.Exception {
    public MissingOverrideException(String message) {
        super(message);
    }
}
