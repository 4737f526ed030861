package com.aspose.slides.internal.decoding;

/** Stand-in for the library's image/codec helper DecoderException (not in the tree): written from its callers under com/aspose. */
public class DecoderException extends RuntimeException
{
    public DecoderException() {}
    public DecoderException(String message) { super(message); }
    public DecoderException(String message, Throwable cause) { super(message, cause); }
}
