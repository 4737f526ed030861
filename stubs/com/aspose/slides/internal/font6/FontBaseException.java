package com.aspose.slides.internal.font6;

/** Stand-in for the library's base error of the font reader (not in the tree): written from its callers under com/aspose. */
public class FontBaseException extends com.aspose.slides.exceptions.Exception {
    public FontBaseException() {
        super();
    }

    public FontBaseException(String message) {
        super(message);
    }

    public FontBaseException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
