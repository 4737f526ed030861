package com.aspose.slides.internal.font6;

/** Stand-in for the library's error for a font table or metafile format that the readers do not take (not in the tree): written from its callers under com/aspose. */
public class UnsupportedFormatException extends com.aspose.slides.exceptions.Exception {
    public UnsupportedFormatException() {
        super();
    }

    public UnsupportedFormatException(String message) {
        super(message);
    }
}
