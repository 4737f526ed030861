package com.aspose.slides.internal.fontutils;

/** Stand-in for the library's FontNameCollector (internal.fontutils, not in the tree): written from its callers under com/aspose. */
public class FontNameCollector {
}
