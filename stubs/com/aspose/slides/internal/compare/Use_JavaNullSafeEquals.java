package com.aspose.slides.internal.compare;

import java.util.Objects;

/** Stand-in for the library's null-safe equality helper (not in the tree): written from its callers under com/aspose. */
public final class Use_JavaNullSafeEquals {
    private Use_JavaNullSafeEquals() {
    }

    public static boolean isEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
