package com.aspose.slides.internal.palette;

/** Stand-in for the library's image/codec helper ColorMap (not in the tree): written from its callers under com/aspose. */
public class ColorMap
{
    public boolean getCount() { throw new UnsupportedOperationException("ColorMap.getCount is not available here"); }
    public int[] getValues() { throw new UnsupportedOperationException("ColorMap.getValues is not available here"); }
}
