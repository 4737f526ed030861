package com.aspose.slides.internal.gzip;

/** Stand-in for the library's image loading error (not in the tree): what the image readers throw when an image cannot be loaded. */
public class ImageLoadException extends RuntimeException {
    public ImageLoadException(String message) {
        super(message);
    }

    public ImageLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
