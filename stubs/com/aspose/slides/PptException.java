package com.aspose.slides;

/** Stand-in for the library's error of PPT (binary format) processing (not in the tree): written from its callers under com/aspose. */
public class PptException extends com.aspose.slides.exceptions.Exception {
    public PptException(String message) {
        super(message);
    }

    public PptException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
