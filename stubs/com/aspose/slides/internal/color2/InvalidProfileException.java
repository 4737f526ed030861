package com.aspose.slides.internal.color2;

/** Stand-in for the library's error for an invalid ICC colour profile (not in the tree): written from its callers under com/aspose. */
public class InvalidProfileException extends com.aspose.slides.exceptions.Exception {
    public InvalidProfileException() {
        super();
    }
}
