package com.aspose.slides.internal.errors;

/** Stand-in for the library's error on reading a metafile (not in the tree): written from its callers under com/aspose. */
public class MetafileReadException extends com.aspose.slides.exceptions.Exception {
    public MetafileReadException(String message) {
        super(message);
    }
}
