package com.aspose.slides.internal.regex;

/** Stand-in for the library's regular expression pattern (not in the tree): written from its callers under com/aspose. */
public class RegexPattern {
}
