package com.aspose.slides.internal.errors;

/** Stand-in for the library's error of image processing (not in the tree): written from its callers under com/aspose. */
public class ImagingException extends com.aspose.slides.exceptions.Exception {
    public ImagingException(String message) {
        super(message);
    }

    public ImagingException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
