package com.aspose.slides.internal.errors;

/** Stand-in for the library's error of image data (not in the tree): written from its callers under com/aspose. */
public class ImageException extends com.aspose.slides.exceptions.Exception {
    public ImageException(String message) {
        super(message);
    }
}
