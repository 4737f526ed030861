package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET Int32 helper under the name Int32Extensions (not in the tree): its members are IntFormatter2's. */
public final class Int32Extensions extends IntFormatter2 {
    private Int32Extensions() {
    }
}
