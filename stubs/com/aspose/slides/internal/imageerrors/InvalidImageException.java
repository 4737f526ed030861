package com.aspose.slides.internal.imageerrors;

/** Stand-in for the library's image/codec helper InvalidImageException (not in the tree): written from its callers under com/aspose. */
public class InvalidImageException extends RuntimeException
{
    public InvalidImageException() {}
    public InvalidImageException(String message) { super(message); }
    public InvalidImageException(String message, Throwable cause) { super(message, cause); }
}
