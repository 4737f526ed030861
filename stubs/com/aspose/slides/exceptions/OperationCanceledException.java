package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET OperationCanceledException (not in the tree): written from its callers under com/aspose. */
public class OperationCanceledException extends SystemException {
    public OperationCanceledException() {
        super();
    }

    public OperationCanceledException(String message) {
        super(message);
    }

    public OperationCanceledException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
