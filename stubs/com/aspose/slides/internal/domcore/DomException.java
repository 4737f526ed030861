package com.aspose.slides.internal.domcore;

/** Stand-in for the library's DOM error with its numeric code and name (not in the tree): written from its callers under com/aspose. */
public class DomException extends com.aspose.slides.exceptions.Exception {
    /** The code is the DOM error number; the name (such as NOT_SUPPORTED_ERR) is the message. */
    public DomException(byte code, String name) {
        super(name);
    }
}
