package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET OutOfMemoryException (not in the tree): written from its callers under com/aspose. */
public class OutOfMemoryException extends SystemException {
    public OutOfMemoryException() {
        super();
    }

    public OutOfMemoryException(String message) {
        super(message);
    }

    public OutOfMemoryException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
