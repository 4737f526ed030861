package com.aspose.slides;

/** Stand-in for the library's error on reading a PPTX document (not in the tree): written from its callers under com/aspose. */
public class PptxReadException extends PptxException {
    public PptxReadException(String message) {
        super(message);
    }

    public PptxReadException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
