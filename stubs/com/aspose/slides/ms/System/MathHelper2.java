package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET helper MathHelper2 (not in the tree): written from its callers under com/aspose. */
public final class MathHelper2 {
    private MathHelper2() {
    }
}
