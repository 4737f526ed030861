package com.aspose.slides.internal.hg;

/** Stand-in for the library's image/codec helper ImageFormatException (not in the tree): written from its callers under com/aspose. */
public class ImageFormatException extends RuntimeException
{
    public ImageFormatException() {}
    public ImageFormatException(String message) { super(message); }
    public ImageFormatException(String message, Throwable cause) { super(message, cause); }
}
