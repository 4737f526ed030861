package com.aspose.slides.internal.threading;

/** Stand-in for the library's .NET wait-time constants (not in the tree): written from its callers under com/aspose. */
public final class Timeout {
    /** An endless wait. */
    public static final int Infinite = -1;

    private Timeout() {
    }
}
