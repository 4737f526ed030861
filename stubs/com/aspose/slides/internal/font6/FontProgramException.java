package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontProgramException (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontProgramException extends com.aspose.slides.exceptions.Exception {
    public FontProgramException() {
    }

    public FontProgramException(String message) {
        super(message);
    }

    public FontProgramException(String message, Throwable cause) {
        super(message, cause);
    }
}
