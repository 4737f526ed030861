package com.aspose.slides.internal.color2;

/** Stand-in for the library's error for an ICC profile tag that a transform needs and the profile lacks (not in the tree): written from its callers under com/aspose. */
public class MissingTagException extends com.aspose.slides.exceptions.Exception {
    public MissingTagException() {
        super();
    }
}
