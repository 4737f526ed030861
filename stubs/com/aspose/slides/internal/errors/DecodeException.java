package com.aspose.slides.internal.errors;

/** Stand-in for the library's error on decoding image data (not in the tree): written from its callers under com/aspose. */
public class DecodeException extends com.aspose.slides.exceptions.Exception {
    public DecodeException(String message) {
        super(message);
    }
}
