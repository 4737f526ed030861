package com.aspose.slides.internal.font6;

/** Stand-in for the library's ParseException (internal.font6, not in the tree): written from its callers under com/aspose. */
public class ParseException extends com.aspose.slides.exceptions.Exception {
    public ParseException() {
    }

    public ParseException(String message) {
        super(message);
    }

    public ParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
