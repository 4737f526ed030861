package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET CryptographicException (not in the tree): written from its callers under com/aspose. */
public class CryptographicException extends SystemException {
    public CryptographicException() {
        super();
    }

    public CryptographicException(String message) {
        super(message);
    }

    public CryptographicException(String message, Throwable innerException) {
        super(message, innerException);
    }

    /** The message is format with insert in place of {0}. */
    public CryptographicException(String format, String insert) {
        super(format == null ? null : format.replace("{0}", String.valueOf(insert)));
    }
}
