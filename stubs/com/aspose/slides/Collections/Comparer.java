package com.aspose.slides.Collections;

import java.util.Comparator;

/** Stand-in for the library's .NET non-generic Comparer (not in the tree): Default orders values by their natural order, null first. */
public final class Comparer {
    public static final Comparator Default = com.aspose.slides.Collections.Generic.Comparer.getDefault();

    private Comparer() {
    }
}
