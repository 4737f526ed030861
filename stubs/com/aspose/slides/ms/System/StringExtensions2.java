package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET helper StringExtensions2 (not in the tree): written from its callers under com/aspose. */
public final class StringExtensions2 {
    private StringExtensions2() {
    }
}
