package com.aspose.slides.internal.font6;

/** Stand-in for the library's UnsupportedGlyphIdException (internal.font6, not in the tree): written from its callers under com/aspose. */
public class UnsupportedGlyphIdException extends com.aspose.slides.exceptions.Exception {
    public UnsupportedGlyphIdException() {
    }

    public UnsupportedGlyphIdException(String message) {
        super(message);
    }

    public UnsupportedGlyphIdException(String message, Throwable cause) {
        super(message, cause);
    }
}
