package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET UriFormatException (not in the tree): written from its callers under com/aspose. */
public class UriFormatException extends FormatException {
    public UriFormatException() {
        super();
    }

    public UriFormatException(String message) {
        super(message);
    }

    public UriFormatException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
