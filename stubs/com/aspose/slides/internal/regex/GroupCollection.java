package com.aspose.slides.internal.regex;

/** Stand-in for the library's regex group collection (not in the tree): written from its callers under com/aspose. */
public class GroupCollection {
}
