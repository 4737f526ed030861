package com.aspose.slides.ms.System;

import com.aspose.slides.exceptions.ArgumentNullException;

/**
 * Stand-in for the library's .NET garbage collector calls (not in the tree): written from its callers under
 * com/aspose. Java runs no .NET finalizers, so after an explicit dispose there is nothing left to suppress.
 */
public final class GC {
    private GC() {
    }

    public static void suppressFinalize(Object obj) {
        if (obj == null) {
            throw new ArgumentNullException("obj");
        }
    }
}
