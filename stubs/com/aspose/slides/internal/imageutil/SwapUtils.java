package com.aspose.slides.internal.imageutil;

/** Stand-in for the library's swap helper (not in the tree): written from ArcState; swaps a[0] and b[0]. */
public final class SwapUtils {
    private SwapUtils() {
    }

    public static <T> void swap(T[] a, T[] b) {
        T t = a[0];
        a[0] = b[0];
        b[0] = t;
    }
}
