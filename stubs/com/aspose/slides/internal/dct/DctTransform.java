package com.aspose.slides.internal.dct;

/** Stand-in for the library's image/codec helper DctTransform (not in the tree): written from its callers under com/aspose. */
public class DctTransform
{
    public Object getComponentTransform(int arg0) { throw new UnsupportedOperationException("DctTransform.getComponentTransform is not available here"); }
}
