package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET Byte helper under the name ByteUtil (not in the tree): its members are ByteFormatter2's. */
public final class ByteUtil extends ByteFormatter2 {
    private ByteUtil() {
    }
}
