package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET helper Int64Helper (not in the tree): written from its callers under com/aspose. */
public final class Int64Helper {
    private Int64Helper() {
    }
}
