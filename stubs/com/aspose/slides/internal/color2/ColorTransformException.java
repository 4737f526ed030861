package com.aspose.slides.internal.color2;

/** Stand-in for the library's error of a colour transform (not in the tree): written from its callers under com/aspose. */
public class ColorTransformException extends com.aspose.slides.exceptions.Exception {
    public ColorTransformException() {
        super();
    }
}
