package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET helper ByteFormatter2 (not in the tree): written from its callers under com/aspose. */
public final class ByteFormatter2 {
    private ByteFormatter2() {
    }
}
