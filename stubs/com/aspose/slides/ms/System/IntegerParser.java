package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET Int32 helper under the name IntegerParser (not in the tree): its members are IntFormatter2's. */
public final class IntegerParser extends IntFormatter2 {
    private IntegerParser() {
    }
}
