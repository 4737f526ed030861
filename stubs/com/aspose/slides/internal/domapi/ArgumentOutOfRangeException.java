package com.aspose.slides.internal.domapi;

/** Stand-in for the library's DOM index error that carries a numeric error code (not in the tree): written from its callers under com/aspose. */
public class ArgumentOutOfRangeException extends com.aspose.slides.exceptions.ArgumentOutOfRangeException {
    public ArgumentOutOfRangeException(byte code) {
        super((String) null, "Error code " + code);
    }
}
