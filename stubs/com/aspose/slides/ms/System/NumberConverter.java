package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET helper NumberConverter (not in the tree): written from its callers under com/aspose. */
public final class NumberConverter {
    private NumberConverter() {
    }
}
