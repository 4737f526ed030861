package com.aspose.slides.internal.gzip;

/** Stand-in for the library's compression error base (not in the tree): written from its subclass GZipException. */
public class CompressionException extends RuntimeException {
    public CompressionException() {
    }

    public CompressionException(String message) {
        super(message);
    }

    public CompressionException(String message, RuntimeException innerException) {
        super(message, innerException);
    }
}
