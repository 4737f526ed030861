package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET Int32 helper under the name IntUtils (not in the tree): its members are IntFormatter2's. */
public final class IntUtils extends IntFormatter2 {
    private IntUtils() {
    }
}
