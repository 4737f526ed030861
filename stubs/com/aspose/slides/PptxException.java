package com.aspose.slides;

/** Stand-in for the library's error of PPTX processing (not in the tree): written from its callers under com/aspose. */
public class PptxException extends com.aspose.slides.exceptions.Exception {
    public PptxException(String message) {
        super(message);
    }

    public PptxException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
