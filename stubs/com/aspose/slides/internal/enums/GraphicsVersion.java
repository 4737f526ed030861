package com.aspose.slides.internal.enums;

/** Stand-in for the metafile library's GraphicsVersion (not in the tree): written from its callers under com/aspose. */
public class GraphicsVersion {
    /** A type nested in the stand-in (its callers name it GraphicsVersion.GraphicsVersionType). */
    public static class GraphicsVersionType {
    }
}
