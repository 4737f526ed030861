package com.aspose.slides.internal.zip;

/** Stand-in for the library's zip archive entry (not in the tree): written from its callers under com/aspose. */
public class ZipEntry {
}
