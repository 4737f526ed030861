package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET helper DoubleHelper (not in the tree): written from its callers under com/aspose. */
public final class DoubleHelper {
    private DoubleHelper() {
    }
}
