package com.aspose.slides.internal.imaging;

/** Stand-in for the library's image/codec helper Numbers (not in the tree): written from its callers under com/aspose. */
public class Numbers
{
    public static int toUnsigned(int arg0) { throw new UnsupportedOperationException("Numbers.toUnsigned is not available here"); }
}
