package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET bit converter under the name ByteConverter (not in the tree): its members are BitConverter's. */
public final class ByteConverter extends BitConverter {
    private ByteConverter() {
    }
}
