package com.aspose.slides;

/** Stand-in for the library's error for a PowerPoint format that the PPT reader does not take (not in the tree): written from its callers under com/aspose. */
public class PptUnsupportedFormatException extends PptReadException {
    public PptUnsupportedFormatException(String message) {
        super(message);
    }
}
