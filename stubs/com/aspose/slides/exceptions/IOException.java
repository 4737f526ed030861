package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET IOException (not in the tree): written from its callers under com/aspose. */
public class IOException extends SystemException {
    public IOException() {
        super();
    }

    public IOException(String message) {
        super(message);
    }

    public IOException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
