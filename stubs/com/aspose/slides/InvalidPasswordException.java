package com.aspose.slides;

/** Stand-in for the library's error for a wrong or missing document password (not in the tree): written from its callers under com/aspose. */
public class InvalidPasswordException extends com.aspose.slides.exceptions.Exception {
    public InvalidPasswordException(String message) {
        super(message);
    }
}
