package com.aspose.slides.internal.errors;

/** Stand-in for the library's error on loading an image (not in the tree): written from its callers under com/aspose. */
public class ImageLoadException extends com.aspose.slides.exceptions.Exception {
    public ImageLoadException(String message) {
        super(message);
    }

    public ImageLoadException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
