package com.aspose.slides.internal.color2;

/** Stand-in for the library's error for an ICC profile tag that the LUT pipeline needs and the profile lacks (not in the tree): written from its callers under com/aspose. */
public class MissingTagException2 extends com.aspose.slides.exceptions.Exception {
    public MissingTagException2() {
        super();
    }
}
