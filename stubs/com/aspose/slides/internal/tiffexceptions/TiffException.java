package com.aspose.slides.internal.tiffexceptions;

/** Stand-in for the library's image/codec helper TiffException (not in the tree): written from its callers under com/aspose. */
public class TiffException extends RuntimeException
{
    public TiffException() {}
    public TiffException(String message) { super(message); }
    public TiffException(String message, Throwable cause) { super(message, cause); }
}
