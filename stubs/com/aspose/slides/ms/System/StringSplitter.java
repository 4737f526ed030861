package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET helper StringSplitter (not in the tree): written from its callers under com/aspose. */
public final class StringSplitter {
    private StringSplitter() {
    }
}
