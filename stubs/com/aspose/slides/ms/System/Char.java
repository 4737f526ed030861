package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET Char value type (not in the tree): its members are CharHelper2's. */
public final class Char extends CharHelper2 {
    private Char() {
    }
}
