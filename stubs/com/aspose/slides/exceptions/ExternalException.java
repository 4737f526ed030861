package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET ExternalException (not in the tree): written from its callers under com/aspose. */
public class ExternalException extends SystemException {
    public ExternalException() {
        super();
    }

    public ExternalException(String message) {
        super(message);
    }

    public ExternalException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
