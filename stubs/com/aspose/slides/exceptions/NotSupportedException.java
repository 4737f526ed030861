package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET NotSupportedException (not in the tree): written from its callers under com/aspose. */
public class NotSupportedException extends SystemException {
    public NotSupportedException() {
        super();
    }

    public NotSupportedException(String message) {
        super(message);
    }

    public NotSupportedException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
