package com.aspose.slides.internal.font6;

/** Stand-in for the library's error of a font program (charstring) run (not in the tree): written from its callers under com/aspose. */
public class FontProgramException extends FontBaseException {
    public FontProgramException(String message) {
        super(message);
    }

    public FontProgramException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
