package com.aspose.slides.internal.numerics;

/** Stand-in for the library's image/codec helper NumericCasts (not in the tree): written from its callers under com/aspose. */
public class NumericCasts
{
    public static short castToInt16(double arg0, int arg1) { throw new UnsupportedOperationException("NumericCasts.castToInt16 is not available here"); }
    public static short castToInt16(float arg0, int arg1) { throw new UnsupportedOperationException("NumericCasts.castToInt16 is not available here"); }
    public static long castToInt64(double arg0, int arg1) { throw new UnsupportedOperationException("NumericCasts.castToInt64 is not available here"); }
}
