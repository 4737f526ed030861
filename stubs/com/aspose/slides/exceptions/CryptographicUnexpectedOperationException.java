package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET CryptographicUnexpectedOperationException (not in the tree): written from its callers under com/aspose. */
public class CryptographicUnexpectedOperationException extends CryptographicException {
    public CryptographicUnexpectedOperationException() {
        super();
    }

    public CryptographicUnexpectedOperationException(String message) {
        super(message);
    }

    public CryptographicUnexpectedOperationException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
