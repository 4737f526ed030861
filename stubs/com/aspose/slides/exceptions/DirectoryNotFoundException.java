package com.aspose.slides.exceptions;

/** Stand-in for the library's .NET DirectoryNotFoundException (not in the tree): written from its callers under com/aspose. */
public class DirectoryNotFoundException extends IOException {
    public DirectoryNotFoundException() {
        super();
    }

    public DirectoryNotFoundException(String message) {
        super(message);
    }

    public DirectoryNotFoundException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
