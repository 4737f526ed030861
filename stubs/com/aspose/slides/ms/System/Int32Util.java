package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET helper Int32Util (not in the tree): written from its callers under com/aspose. */
public final class Int32Util {
    private Int32Util() {
    }
}
