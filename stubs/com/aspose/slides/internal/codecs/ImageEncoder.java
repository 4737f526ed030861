package com.aspose.slides.internal.codecs;

import com.aspose.slides.internal.drawing3.LinearGradientBrush;

/** Stand-in for the library's image/codec helper ImageEncoder (not in the tree): written from its callers under com/aspose. */
public class ImageEncoder
{
    public static byte[] encode(LinearGradientBrush arg0) { throw new UnsupportedOperationException("ImageEncoder.encode is not available here"); }
}
