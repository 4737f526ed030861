package com.aspose.slides.internal.font6;

/** Stand-in for the library's error of the PostScript operand stack (not in the tree): written from its callers under com/aspose. */
public class PsException extends FontBaseException {
    public PsException(String message) {
        super(message);
    }
}
