package com.aspose.slides.internal.color2;

/** Stand-in for the library's error for a colour transform that the profiles do not allow (not in the tree): written from its callers under com/aspose. */
public class InvalidTransformException extends com.aspose.slides.exceptions.Exception {
    public InvalidTransformException() {
        super();
    }
}
