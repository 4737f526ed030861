package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET NotImplementedException (not in the tree): written from its callers under com/aspose. */
public class NotImplementedException extends SystemException {
    public NotImplementedException() {
        super();
    }

    public NotImplementedException(String message) {
        super(message);
    }

    public NotImplementedException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
