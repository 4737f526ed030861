package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET bit converter under the name RawBytes (not in the tree): its members are BitConverter's. */
public final class RawBytes extends BitConverter {
    private RawBytes() {
    }
}
