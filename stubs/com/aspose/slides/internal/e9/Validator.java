package com.aspose.slides.internal.e9;

/** Stand-in for the library's image/codec helper Validator (not in the tree): written from its callers under com/aspose. */
public class Validator
{
    public static void check(int arg0) { throw new UnsupportedOperationException("Validator.check is not available here"); }
}
