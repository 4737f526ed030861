package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET ApplicationException (not in the tree): written from its callers under com/aspose. */
public class ApplicationException extends Exception {
    public ApplicationException() {
        super();
    }

    public ApplicationException(String message) {
        super(message);
    }

    public ApplicationException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
