package com.aspose.slides.internal.encoding;

/** Stand-in for the library's text decoder (not in the tree): written from its callers under com/aspose. */
public class Decoder {
}
