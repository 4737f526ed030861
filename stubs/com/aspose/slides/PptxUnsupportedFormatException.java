package com.aspose.slides;

/** Stand-in for the library's error for a file format that the PPTX/XLSX reader does not take (not in the tree): written from its callers under com/aspose. */
public class PptxUnsupportedFormatException extends PptxReadException {
    public PptxUnsupportedFormatException(String message) {
        super(message);
    }

    public PptxUnsupportedFormatException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
