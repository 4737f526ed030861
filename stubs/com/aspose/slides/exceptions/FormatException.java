package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET FormatException (not in the tree): written from its callers under com/aspose. */
public class FormatException extends SystemException {
    public FormatException() {
        super();
    }

    public FormatException(String message) {
        super(message);
    }

    public FormatException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
