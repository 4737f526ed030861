package com.aspose.slides.internal.colorconversion;

import com.aspose.slides.internal.color.Rectangle;

/** Stand-in for the library's image/codec helper ColorConverter (not in the tree): written from its callers under com/aspose. */
public class ColorConverter
{
    public void convert(Rectangle arg0, byte[] arg1, int arg2, byte[] arg3, int arg4) { throw new UnsupportedOperationException("ColorConverter.convert is not available here"); }
}
