package com.aspose.slides.internal.errors;

/** Stand-in for the library's error of a buffer that is too small (not in the tree): written from its callers under com/aspose. */
public class BufferException extends com.aspose.slides.exceptions.Exception {
    public BufferException(String message) {
        super(message);
    }
}
