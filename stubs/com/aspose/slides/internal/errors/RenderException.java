package com.aspose.slides.internal.errors;

/** Stand-in for the library's error of record playback (not in the tree): written from its callers under com/aspose. */
public class RenderException extends com.aspose.slides.exceptions.Exception {
    public RenderException(String message) {
        super(message);
    }
}
