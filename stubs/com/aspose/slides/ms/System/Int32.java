package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET helper Int32 (not in the tree): written from its callers under com/aspose. */
public final class Int32 {
    private Int32() {
    }
}
