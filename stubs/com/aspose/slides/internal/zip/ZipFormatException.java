package com.aspose.slides.internal.zip;

/** Stand-in for the library's zip format error (not in the tree): thrown when a stream is not a readable zip archive. */
public class ZipFormatException extends RuntimeException {
    public ZipFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
