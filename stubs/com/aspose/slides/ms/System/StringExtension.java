package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET helper StringExtension (not in the tree): written from its callers under com/aspose. */
public final class StringExtension {
    private StringExtension() {
    }
}
