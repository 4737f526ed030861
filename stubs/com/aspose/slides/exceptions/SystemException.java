package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET SystemException (not in the tree): written from its callers under com/aspose. */
public class SystemException extends Exception {
    public SystemException() {
        super();
    }

    public SystemException(String message) {
        super(message);
    }

    public SystemException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
