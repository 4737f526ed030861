package com.aspose.slides.internal.font7;

/** Stand-in for the library's PathCoordinate (internal.font7, not in the tree): written from its callers under com/aspose. */
public class PathCoordinate extends com.aspose.slides.internal.font7.FontEntry {
    public PathCoordinate() {
    }

    public PathCoordinate(byte[] arg0) {
    }
}
