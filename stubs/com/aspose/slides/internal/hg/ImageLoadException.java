package com.aspose.slides.internal.hg;

/** Stand-in for the library's image/codec helper ImageLoadException (not in the tree): written from its callers under com/aspose. */
public class ImageLoadException extends RuntimeException
{
    public ImageLoadException() {}
    public ImageLoadException(String message) { super(message); }
    public ImageLoadException(String message, Throwable cause) { super(message, cause); }
}
