package com.aspose.slides.internal.font6;

/** Stand-in for the library's CubicSegment (internal.font6, not in the tree): written from its callers under com/aspose. */
public class CubicSegment implements Record {
    public CubicSegment(double arg0, double arg1) {
    }
}
