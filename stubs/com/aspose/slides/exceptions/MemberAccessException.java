package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET MemberAccessException (not in the tree): written from its callers under com/aspose. */
public class MemberAccessException extends SystemException {
    public MemberAccessException() {
        super();
    }

    public MemberAccessException(String message) {
        super(message);
    }

    public MemberAccessException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
