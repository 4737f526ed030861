package com.aspose.slides.internal.decoding;

/** Stand-in for the library's error of the CCITT fax decoder (not in the tree): written from its callers under com/aspose. */
public class DecoderException extends com.aspose.slides.exceptions.Exception {
    public DecoderException(String message) {
        super(message);
    }
}
