package com.aspose.slides.internal.tiffwriting;

/** Stand-in for the library's error on writing a TIFF field (not in the tree): written from its callers under com/aspose. */
public class TiffWriteException extends com.aspose.slides.exceptions.Exception {
    public TiffWriteException(String message) {
        super(message);
    }
}
