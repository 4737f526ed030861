package com.aspose.slides.internal.hg;

/** Stand-in for the library's error for damaged JPEG data (the cause of an image load error) (not in the tree): written from its callers under com/aspose. */
public class ImageFormatException extends com.aspose.slides.exceptions.Exception {
    public ImageFormatException(String message) {
        super(message);
    }
}
