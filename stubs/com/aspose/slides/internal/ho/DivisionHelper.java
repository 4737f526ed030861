package com.aspose.slides.internal.ho;

/** Stand-in for the library's integer division helper (not in the tree): written from its callers under com/aspose. */
public class DivisionHelper
{
    /** a / b rounded up (a, b >= 0, b > 0). */
    public static int ceilDiv(int a, int b) { return (a + b - 1) / b; }
    /** a rounded up to a multiple of b. */
    public static int roundUp(int a, int b) { return ceilDiv(a, b) * b; }
}
