package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET block copy under the name ArrayCopier (not in the tree): the same as ArrayCopy. */
public final class ArrayCopier extends ArrayCopy {
    private ArrayCopier() {
    }
}
