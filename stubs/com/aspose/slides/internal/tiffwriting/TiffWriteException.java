package com.aspose.slides.internal.tiffwriting;

/** Stand-in for the library's image/codec helper TiffWriteException (not in the tree): written from its callers under com/aspose. */
public class TiffWriteException extends RuntimeException
{
    public TiffWriteException() {}
    public TiffWriteException(String message) { super(message); }
    public TiffWriteException(String message, Throwable cause) { super(message, cause); }
}
