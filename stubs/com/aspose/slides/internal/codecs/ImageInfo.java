package com.aspose.slides.internal.codecs;

import com.aspose.slides.internal.ms.Color2;

/** Stand-in for the library's image/codec helper ImageInfo (not in the tree): written from its callers under com/aspose. */
public class ImageInfo
{
    public boolean isMatch(Color2 arg0) { throw new UnsupportedOperationException("ImageInfo.isMatch is not available here"); }
    public Color2 getStartColor() { throw new UnsupportedOperationException("ImageInfo.getStartColor is not available here"); }
    public Color2 getEndColor() { throw new UnsupportedOperationException("ImageInfo.getEndColor is not available here"); }
}
