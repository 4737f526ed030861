package com.aspose.slides;

/** Stand-in for the library's error on reading a PPT document (not in the tree): written from its callers under com/aspose. */
public class PptReadException extends PptException {
    public PptReadException(String message) {
        super(message);
    }

    public PptReadException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
