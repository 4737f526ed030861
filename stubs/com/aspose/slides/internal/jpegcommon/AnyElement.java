package com.aspose.slides.internal.jpegcommon;

/** Stand-in for the library's image/codec helper AnyElement (not in the tree): written from its callers under com/aspose. */
public class AnyElement
{
    public static Object descale(int arg0, int arg1) { throw new UnsupportedOperationException("AnyElement.descale is not available here"); }
}
