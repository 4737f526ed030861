package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET EndOfStreamException (not in the tree): written from its callers under com/aspose. */
public class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super();
    }

    public EndOfStreamException(String message) {
        super(message);
    }

    public EndOfStreamException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
