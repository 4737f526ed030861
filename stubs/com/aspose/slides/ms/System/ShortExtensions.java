package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET helper ShortExtensions (not in the tree): written from its callers under com/aspose. */
public final class ShortExtensions {
    private ShortExtensions() {
    }
}
