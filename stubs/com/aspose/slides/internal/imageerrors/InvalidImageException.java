package com.aspose.slides.internal.imageerrors;

/** Stand-in for the library's error for image settings that the JPEG writer cannot store (not in the tree): written from its callers under com/aspose. */
public class InvalidImageException extends com.aspose.slides.exceptions.Exception {
    public InvalidImageException(String message) {
        super(message);
    }
}
