package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET Byte helper under the name ByteHelper (not in the tree): its members are ByteFormatter2's. */
public final class ByteHelper extends ByteFormatter2 {
    private ByteHelper() {
    }
}
