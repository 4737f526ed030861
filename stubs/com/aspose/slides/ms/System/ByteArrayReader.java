package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET bit converter under the name ByteArrayReader (not in the tree): its members are BitConverter's. */
public final class ByteArrayReader extends BitConverter {
    private ByteArrayReader() {
    }
}
