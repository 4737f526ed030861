package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET RankException (not in the tree): written from its callers under com/aspose. */
public class RankException extends SystemException {
    public RankException() {
        super();
    }

    public RankException(String message) {
        super(message);
    }

    public RankException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
