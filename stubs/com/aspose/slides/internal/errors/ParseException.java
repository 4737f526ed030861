package com.aspose.slides.internal.errors;

/** Stand-in for the library's error on parsing a font or profile (not in the tree): written from its callers under com/aspose. */
public class ParseException extends com.aspose.slides.exceptions.Exception {
    public ParseException(String message) {
        super(message);
    }

    public ParseException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
