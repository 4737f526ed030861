package com.aspose.slides.internal.util;

/** Stand-in for the library's binary reader (not in the tree): written from its callers under com/aspose. */
public class BinaryReader {
}
