package com.aspose.slides.internal.imageexceptions;

/** Stand-in for the library's image/codec helper ImageDataException (not in the tree): written from its callers under com/aspose. */
public class ImageDataException extends RuntimeException
{
    public ImageDataException() {}
    public ImageDataException(String message) { super(message); }
    public ImageDataException(String message, Throwable cause) { super(message, cause); }
}
