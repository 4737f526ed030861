package com.aspose.slides.internal.compare;

import java.util.Objects;

/** Stand-in for the library's equality helpers (not in the tree): written from its callers under com/aspose. */
public final class EqualityUtil {
    private EqualityUtil() {
    }

    /** Exact comparison; two NaNs count as equal. */
    public static boolean doublesEqual(double a, double b) {
        return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }

    public static boolean valuesEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean objectsEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
