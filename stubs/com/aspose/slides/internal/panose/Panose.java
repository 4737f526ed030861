package com.aspose.slides.internal.panose;

/** Stand-in for the library's Panose (internal.panose, not in the tree): written from its callers under com/aspose. */
public class Panose {
}
