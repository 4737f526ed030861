package com.aspose.slides.internal.imageexceptions;

/** Stand-in for the library's error for damaged JPEG data (the cause of an image load error) (not in the tree): written from its callers under com/aspose. */
public class ImageDataException extends com.aspose.slides.exceptions.Exception {
    public ImageDataException(String message) {
        super(message);
    }
}
