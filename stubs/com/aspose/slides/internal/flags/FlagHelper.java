package com.aspose.slides.internal.flags;

/** Stand-in for the metafile library's flag helper (not in the tree): written from its callers under com/aspose. */
public final class FlagHelper {
    private FlagHelper() {
    }

    /** True when bit number {@code bit} (0 = lowest) of {@code flags} is set. */
    public static boolean hasFlag(int flags, int bit) {
        return (flags >>> bit & 1) != 0;
    }
}
