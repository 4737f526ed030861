package com.aspose.slides.internal.regex;

/** Stand-in for the library's regular expression (on java.util.regex) (not in the tree): written from its callers under com/aspose. */
public class Regex {
}
