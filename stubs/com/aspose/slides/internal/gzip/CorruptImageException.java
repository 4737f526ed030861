package com.aspose.slides.internal.gzip;

/** Stand-in for the library's corrupt data error (not in the tree): thrown for damaged compressed or image data. */
public class CorruptImageException extends ImageLoadException {
    public CorruptImageException(String message) {
        super(message);
    }
}
