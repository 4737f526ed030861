package com.aspose.slides;

/** Stand-in for the library's error on editing a PPTX document model (not in the tree): written from its callers under com/aspose. */
public class PptxEditException extends PptxException {
    public PptxEditException(String message) {
        super(message);
    }
}
