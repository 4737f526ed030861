package com.aspose.slides.internal.errors;

/** Stand-in for the library's error of a metafile's malformed record (not in the tree): written from its callers under com/aspose. */
public class MetafileFormatException extends com.aspose.slides.exceptions.Exception {
    public MetafileFormatException(String message) {
        super(message);
    }
}
