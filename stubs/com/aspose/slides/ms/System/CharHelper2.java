package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET helper CharHelper2 (not in the tree): written from its callers under com/aspose. */
public final class CharHelper2 {
    private CharHelper2() {
    }
}
