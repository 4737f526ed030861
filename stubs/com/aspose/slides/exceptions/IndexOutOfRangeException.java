package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET IndexOutOfRangeException (not in the tree): written from its callers under com/aspose. */
public class IndexOutOfRangeException extends SystemException {
    public IndexOutOfRangeException() {
        super();
    }

    public IndexOutOfRangeException(String message) {
        super(message);
    }

    public IndexOutOfRangeException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
