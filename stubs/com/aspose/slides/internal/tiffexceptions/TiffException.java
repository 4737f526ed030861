package com.aspose.slides.internal.tiffexceptions;

/** Stand-in for the library's error of the TIFF reader and writer (not in the tree): written from its callers under com/aspose. */
public class TiffException extends com.aspose.slides.exceptions.Exception {
    public TiffException(String message) {
        super(message);
    }
}
