package com.aspose.slides.internal.tiffregistry;

import com.aspose.slides.internal.tiff2.TiffDataType;

/** Stand-in for the library's image/codec helper ValueCreator (not in the tree): written from its callers under com/aspose. */
public class ValueCreator
{
    public TiffDataType create(int arg0) { throw new UnsupportedOperationException("ValueCreator.create is not available here"); }
}
