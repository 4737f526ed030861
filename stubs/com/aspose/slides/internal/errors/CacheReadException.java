package com.aspose.slides.internal.errors;

/** Stand-in for the library's error on reading cached pixel data back (not in the tree): written from PixelCache, its caller. */
public class CacheReadException extends com.aspose.slides.exceptions.Exception {
    public CacheReadException(String message) {
        super(message);
    }
}
