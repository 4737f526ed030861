package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET helper IntFormatter (not in the tree): written from its callers under com/aspose. */
public final class IntFormatter {
    private IntFormatter() {
    }
}
