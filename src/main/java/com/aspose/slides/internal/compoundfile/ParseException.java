/*
 * Exception type with message, message-and-cause and empty constructors, each passed to the
 * library's own Exception base.
 */
package com.aspose.slides.internal.compoundfile;

public class ParseException extends com.aspose.slides.exceptions.Exception {
    public ParseException(String message) {
        super(message);
    }

    public ParseException(String message, Throwable innerException) {
        super(message, innerException);
    }

    public ParseException() {
        super();
    }
}
