package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET MulticastNotSupportedException (not in the tree): written from its callers under com/aspose. */
public class MulticastNotSupportedException extends SystemException {
    public MulticastNotSupportedException() {
        super();
    }

    public MulticastNotSupportedException(String message) {
        super(message);
    }

    public MulticastNotSupportedException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
