package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET MethodAccessException (not in the tree): written from its callers under com/aspose. */
public class MethodAccessException extends MemberAccessException {
    public MethodAccessException() {
        super();
    }

    public MethodAccessException(String message) {
        super(message);
    }

    public MethodAccessException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
